/*
 * A Button styled with the bg_button_p background, 16sp dark blue text and a minimum height of 70
 * pixels, applied in initView by both constructors, while initData does nothing.
 */
package solrano.coustom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.solrano.base.R;

public class LongButton extends Button implements Initer {

	public LongButton(Context context) {
		super(context);
		initView();
		initData();
	}

	public LongButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
		initData();
	}

	@Override
	public void initView() {
		setBackgroundResource(R.drawable.bg_button_p);
		setTextSize(16f);
		setTextColor(0xff324d73);
		setMinHeight(70);
	}

	@Override
	public void initData() {

	}

}
