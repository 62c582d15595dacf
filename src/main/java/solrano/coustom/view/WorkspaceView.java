/*
 * Lays its children side by side, each exactly as large as the container, and shows one at a time
 * by scrolling horizontally. A down touch records the x position. Once a move passes a tenth of
 * the width, the container takes the gesture from its children. On release it moves one screen
 * toward the swipe and tells the listener. mCurrentScreen is kept so that every layout pass
 * scrolls back to the same screen.
 */
package solrano.coustom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 横向分屏容器: 每个子视图占一屏, 左右滑动一次翻一屏
 */
public class WorkspaceView extends ViewGroup {

	public interface OnScreenChangeListener {
		public void toScreen(int position);
	}

	private OnScreenChangeListener mOnScreenChangeListener;
	private int mCurrentScreen = 0;
	private float mDownX;

	public WorkspaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScreenChangeListener(OnScreenChangeListener listener) {
		mOnScreenChangeListener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			// Each child is measured to EXACTLY the container's size, so every screen fills the
			// viewport.
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Child i spans x from i*width to (i+1)*width. For example, at width 480, child 2 sits
			// at 960..1440.
			child.layout(i * width, 0, (i + 1) * width, b - t);
		}
		// Scrolling again after layout keeps the current screen in view when the size changes.
		scrollTo(mCurrentScreen * width, 0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			mDownX = ev.getX();
		}
		// Takes over only moves whose horizontal distance exceeds width/10, with integer division:
		// 48 px at width 480. Shorter moves and taps stay with the children.
		return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - mDownX) > getWidth() / 10;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			float dx = event.getX() - mDownX;
			if (Math.abs(dx) > getWidth() / 10) {
				// Swiping left (dx below zero) goes to the next screen and swiping right to the
				// previous one. toScreen ignores targets past either end.
				toScreen(mCurrentScreen + (dx < 0 ? 1 : -1));
			}
		}
		// Returning true keeps the rest of the gesture, including the UP, coming to this view.
		return true;
	}

	private void toScreen(int screen) {
		if (screen < 0 || screen >= getChildCount()) {
			return;
		}
		mCurrentScreen = screen;
		scrollTo(screen * getWidth(), 0);
		if (mOnScreenChangeListener != null) {
			mOnScreenChangeListener.toScreen(screen);
		}
	}
}
