/*
 * Passes touch events to a GestureDetector and turns two of its callbacks into higher-level
 * events. A mostly horizontal fling becomes a left or right flip, and a long press is forwarded to
 * a listener. Callers must send each MotionEvent through onTouchEvent; the remaining gesture
 * callbacks do nothing and return false.
 */
package solrano.base.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * @use 触摸管理
 */
public class TouchManager implements GestureDetector.OnGestureListener {
	
	private OnFilpListener mOnFilpListener;//翻页
	private OnLongPress mOnLongPress;
	
	private int mMinFlipDistanceX = 200;//判断左右翻页必需的最小的x方向上的距离
	private int mMaxFlipDistanceY = 100;//判断左右翻页时，y方向上允许的最大的距离
	private GestureDetector mGestureDetector = new GestureDetector(this);
	
	public TouchManager() {
		//设置长按有效
		mGestureDetector.setIsLongpressEnabled(true);
	}
	public boolean onTouchEvent(MotionEvent event)
	{
		
		return mGestureDetector.onTouchEvent(event);
	}
	@Override
	public boolean onDown(MotionEvent e) {
		// Returning true for the down event lets a view that returns onTouchEvent's result keep
		// receiving the rest of the gesture, which fling detection needs.
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			return true;
		} else {
			return false;
		}
	}
	@Override
	public void onShowPress(MotionEvent e) {
		
	}
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}
	@Override
	public void onLongPress(MotionEvent e) {
		if (mOnLongPress != null) {
			mOnLongPress.onLongPress(e);
		}
	}
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2,
			float velocityX, float velocityY) {
		// Distances are start minus end in raw screen coordinates. Example: a fling from x 500 to
		// x 250 with 40 px of vertical drift gives distanceX 250 >= 200 and |distanceY| 40 < 100,
		// so flipLeft runs; from 250 to 500 gives -250, so flipRight runs.
		int distanceX = (int)(e1.getRawX()-e2.getRawX());
		int distanceY = (int)(e1.getRawY()-e2.getRawY());
		if (mOnFilpListener != null && Math.abs(distanceY) < mMaxFlipDistanceY 
				&& Math.abs(distanceX) >= mMinFlipDistanceX) {
			if (distanceX < 0) {
				mOnFilpListener.flipRight();
			} else {
				mOnFilpListener.flipLeft();					
			}
			return true;
		} else {
			return false;
		}		
	}
	
	/**
	 * The second argument becomes the maximum vertical drift allowed for a flip, not a minimum.
	 */
	public void setMinFlipDistance(int x, int y) {
		mMinFlipDistanceX = x;
		mMaxFlipDistanceY = y;
	}
	
	public void setOnFilpListener(OnFilpListener listener) {
		this.mOnFilpListener = listener;
	}
	
	public OnFilpListener getOnFilpListener() {
		return this.mOnFilpListener;
	}
	
	public void setOnLongPress(OnLongPress listener) {
		this.mOnLongPress = listener;
	}
	
	public OnLongPress getOnLongPress() {
		return this.mOnLongPress;
	}
	
	public GestureDetector getGestureDetector() {
		return mGestureDetector;
	}
	
	public interface OnFilpListener {
		public void flipLeft();
		public void flipRight();
	}
	
	public interface OnLongPress {
		public void onLongPress(MotionEvent e);
	}
}
