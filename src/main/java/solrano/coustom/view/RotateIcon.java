/*
 * An image view showing the waiting drawable, spinning in place from startRotate until stopRotate
 * is called.
 */
package solrano.coustom.view;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.solrano.base.R;

/**
 * 等待时转动的图标
 */
public class RotateIcon extends ImageView {

	public RotateIcon(Context context) {
		super(context);
		setImageResource(R.drawable.waiting);
	}

	/**
	 * 绕中心不停转动, 一秒一圈
	 */
	public void startRotate() {
		RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setDuration(1000);
		rotate.setRepeatCount(Animation.INFINITE);
		// A linear interpolator keeps the turning speed constant, so each repeat joins the next
		// without slowing down.
		rotate.setInterpolator(new LinearInterpolator());
		startAnimation(rotate);
	}

	public void stopRotate() {
		// Removes the infinitely repeating animation; nothing else stops it.
		clearAnimation();
	}
}
