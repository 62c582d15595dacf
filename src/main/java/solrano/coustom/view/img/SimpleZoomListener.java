/*
 * Turns touch events into pan and zoom changes on a shared ZoomState: a one-finger drag shifts the
 * pan, and a two-finger pinch scales the zoom. Panning reads the view's destination rectangle so
 * it stops where the image edge has reached the view edge. Every applied change calls
 * notifyObservers. setZoomState must be called before touches arrive, because mState is read
 * without a null check.
 */
package solrano.coustom.view.img;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * The simplest possible on touch listener for the image viewer.
 * It uses a pan and zoom state
 *
 */
public class SimpleZoomListener implements View.OnTouchListener {

	private ZoomState mState;
	private float mX;
	private float mY;
	private float mGap;

	private ImageZoomView mImageZoomView;

	public SimpleZoomListener(ImageZoomView imageZoomView) {
		mImageZoomView = imageZoomView;
	}

	public void setZoomState(ZoomState state) {
		mState = state;
	}

	public boolean onTouch(View v, MotionEvent event) {
		Rect rectDst = mImageZoomView.getRectDst();
		boolean isMoveRight;
		boolean isMoveUp;
		float myFactorX;
		float myFactorY;
		int eventAction = event.getAction();
		int count = event.getPointerCount();

		if (count == 1) {
			float x = event.getX();
			float y = event.getY();

			switch (eventAction) {
			case MotionEvent.ACTION_DOWN:
				// Remember the initial press position
				mX = x;
				mY = y;
				return true;

			case MotionEvent.ACTION_MOVE:

				int slop = ViewConfiguration.getTouchSlop();

				// A move within the touch slop is ignored and keeps the old anchor, so small
				// jitters add up until they pass the slop.
				if (Math.abs(x - mX) <= slop && Math.abs(y - mY) <= slop) {
					return false;
				}

				isMoveRight = (x - mX > 0.0f) ? true : false;
				isMoveUp = (y - mY < 0.0f) ? true : false;

				// Stop panning once the image edge has reached the view edge
				if ((isMoveRight && rectDst.left > 0)
						|| (!isMoveRight && rectDst.right < v.getWidth())) {
					myFactorX = 0.0f;
				} else {
					// The pan step is the drag as a fraction of the view width; for example, a
					// 50px drag in a 500px view gives 0.1, which is subtracted from panX.
					myFactorX = (x - mX) / v.getWidth();
				}

				if ((rectDst.top > 0 && !isMoveUp)
						|| (rectDst.bottom < v.getHeight() && isMoveUp)) {
					myFactorY = 0.0f;
				} else {
					myFactorY = (y - mY) / v.getHeight();
				}

				if (0.0f == myFactorX && 0.0f == myFactorY) {
					return false;
				}

				mState.setPanX(mState.getPanX() - (myFactorX));
				mState.setPanY(mState.getPanY() - (myFactorY));
				mState.notifyObservers();
				// The anchor follows each applied step, so the next move pans only by the new
				// distance.
				mX = x;
				mY = y;
				return true;

			case MotionEvent.ACTION_UP:
				break;
			}
		} else if (count == 2) {
			float x1 = event.getX(0);
			float y1 = event.getY(0);

			float x2 = event.getX(1);
			float y2 = event.getY(1);
			float gap = getGap(x1, x2, y1, y2);

			switch (eventAction) {
			case MotionEvent.ACTION_POINTER_1_DOWN:
			case MotionEvent.ACTION_POINTER_2_DOWN:
				mGap = gap;
				break;
			case MotionEvent.ACTION_POINTER_1_UP:
				// When one finger lifts, the drag anchor moves to the remaining finger so the next
				// one-finger move does not jump.
				mX = x2;
				mY = y2;
				break;
			case MotionEvent.ACTION_POINTER_2_UP:
				mX = x1;
				mY = y1;
				break;
			case MotionEvent.ACTION_MOVE:
				// The zoom multiplier is 5 raised to the relative change in finger gap; for
				// example, a gap going from 100 to 150 gives 0.5, so the multiplier is about 2.24.
				// mGap updates only when the new zoom stays between 0.2 and 5.
				float factor = (gap - mGap) / mGap;
				float f = (float) Math.pow(5.0d, factor);
				float zoom = mState.getZoom() * f;
				if (zoom < 5.0f && zoom > 0.2) {
					mState.setZoom(zoom);
					mState.notifyObservers();
					mGap = gap;
				}
				return true;
			}
		}
		return false;
	}

	private float getGap(float x1, float x2, float y1, float y2) {
		float x = x1 - x2;
		float y = y1 - y2;
		// Straight-line distance between the two pointers.
		return (float) Math.pow(Math.pow(x, 2) + Math.pow(y, 2), 0.5);
	}
}
