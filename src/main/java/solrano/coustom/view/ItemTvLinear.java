/*
 * Shows a pair of 17sp labels side by side, the first in blue and the second in black, in this
 * layout's default horizontal row. Both constructors build the labels in initView before the empty
 * initData hook, and setText fills both labels in one call.
 */
package solrano.coustom.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemTvLinear extends LinearLayout implements Initer {

	public TextView mTVA;
	public TextView mTVB;

	public ItemTvLinear(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
		initData();
	}

	public ItemTvLinear(Context context) {
		super(context);
		initView();
		initData();
	}

	public void initView() {
		mTVA = new TextView(getContext());
		mTVB = new TextView(getContext());
		mTVA.setTextColor(0xff0a98cd);
		mTVB.setTextColor(Color.BLACK);
		mTVA.setTextSize(17f);
		mTVB.setTextSize(17f);
		addView(mTVA);
		addView(mTVB);
		// These padding values are raw pixels, not dp.
		setPadding(10, 15, 15, 15);
	}

	public void initData() {

	}

	public void setText(String tva, String tvb) {
		mTVA.setText(tva);
		mTVB.setText(tvb);
	}

}
