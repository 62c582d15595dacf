package solrano.coustom.view.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class StdImgZoomView extends ImageZoomView implements GestureDetector.OnGestureListener {

	private SimpleZoomListener mZoomListener;

	private ZoomState mZoomState;

	public StdImgZoomView(Context context) {
		super(context, null);
	}

	public StdImgZoomView(Context context, AttributeSet attr) {
		super(context, attr);
	}

	@Override
	public void setImage(Bitmap bitmap) {
		// Each call builds a fresh state and listener, discarding earlier zoom and pan. Until the
		// first call, touches go straight to onTouchEvent.
		super.setImage(bitmap);
		mZoomState = new ZoomState();
		setZoomState(mZoomState);

		mZoomListener = new SimpleZoomListener(this);
		mZoomListener.setZoomState(mZoomState);
		mZoomState.resetZoomState();
	}

	/**
	 * Requires setImage first. Adds to the zoom rather than multiplying it, and is not held to the
	 * 0.2 to 5 range of the pinch path.
	 */
	public void scaleBy(float scale) {
		mZoomState.setZoom(mZoomState.getZoom() + scale);
		mZoomState.notifyObservers();
	}

	public boolean hasChange() {
		return !mZoomState.isBackToInit();
	}

	public void resetState() {
		mZoomState.resetZoomState();
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	// The user has pressed the touch screen and not moved or released yet.
	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	// The user has performed a down touch event followed immediately by an up. This is part of the "down -> up" sequence that can signify a click event.
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	//The user has performed a down touch event, followed by nothing else. This is the second part of the "down -> no move -> up" sequence that can signify a long press. 
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	public boolean dispatchTouchEvent(MotionEvent event) {
		if (mZoomListener != null) {
			if(mZoomListener.onTouch(this, event)) {				
				// A move the listener consumed reaches onTouchEvent as a cancel, so it is not also
				// handled as a drag there.
				if(MotionEvent.ACTION_MOVE == event.getAction()) {
					event.setAction(MotionEvent.ACTION_CANCEL);
				}
			}
		}

		return onTouchEvent(event);// 响应其它的点击到children view上 避免控制失灵
	}

	/**
	 * Unlike resetState, this does nothing before setImage.
	 */
	public void resetZoomState() {
		if (mZoomState != null) {
			mZoomState.resetZoomState();
		}
	}

}
