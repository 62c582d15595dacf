/*
 * Untitled dialog that shows a RotateIcon centered on a logo background, using the dialog style
 * from the resources. show starts the rotation and dismiss stops it, so the icon spins only while
 * the dialog is open.
 */
package solrano.coustom.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.solrano.base.R;

/**无标题的等待对话框，背景为logo，
 * 显示时图标开始旋转，关闭时停止旋转
 * */
public class WaittingDialog2 extends Dialog {

	private Context mContext;

	private RotateIcon mRotatingIcon;

	public WaittingDialog2(Context context) {

		super(context, R.style.dialog);
		mContext = context;
		initView();
	}

	public void initView() {
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		mRotatingIcon = new RotateIcon(this.getContext());

		LinearLayout linear = new LinearLayout(this.getContext());
		linear.setLayoutParams(layoutParams);
		linear.setGravity(Gravity.CENTER);
		linear.addView(mRotatingIcon);
		linear.setBackgroundResource(R.drawable.logo);
		// requestWindowFeature must run before setContentView, otherwise the platform throws, so
		// this order has to stay.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		this.getWindow().setBackgroundDrawableResource(R.drawable.logo);

		this.setContentView(linear);
	}

	@Override
	public void show() {
		super.show();
		mRotatingIcon.startRotate();
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Stopping the rotation here pairs with show, so the icon does not keep rotating after the
		// dialog closes.
		mRotatingIcon.stopRotate();
	}
	
}
