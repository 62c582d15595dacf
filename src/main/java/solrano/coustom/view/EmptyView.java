/*
 * A gray, centered placeholder text view with a fixed text, configured entirely in its one
 * constructor.
 */
package solrano.coustom.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 列表无数据时显示的视图
 */
public class EmptyView extends TextView {

	public EmptyView(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		setTextColor(Color.GRAY);
		setTextSize(16);
		setText("暂无内容");
	}
}
