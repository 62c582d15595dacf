/*
 * A PopupWindow that sets an empty background and focus when it is built, so callers only pass
 * content and size and the window takes focus while it shows.
 */
package solrano.coustom.view;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;

/** 
 * 描述: View弹出<br/>
 */
/*
 * 弹出型视图，视图固定不动，只有显示和隐藏两种状态<br/>
 */
public class PopupView  extends PopupWindow{
	

	public PopupView(View contentView, int width, int height) {
		super(contentView, width, height);
		setBackgroundDrawable(new BitmapDrawable());   
		setFocusable(true);
	}
}
