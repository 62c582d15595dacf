/*
 * Draws a bitmap zoomed and panned according to a ZoomState it observes, and redraws each time the
 * state notifies its observers. computeRects turns zoom and pan into a source rectangle on the
 * bitmap and a destination rectangle in the view. Both onDraw and getRectDst run it, so the two
 * rectangles are current only after one of those calls.
 */
package solrano.coustom.view.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.Observable;
import java.util.Observer;

/**
 * 按ZoomState显示图片的一部分: 原始大小时整图按比例居中放进视图
 */
public class ImageZoomView extends View implements Observer {
	/**
	 * Filtering smooths the bitmap when it is drawn scaled.
	 */
	private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final Rect mRectSrc = new Rect();
	private final Rect mRectDst = new Rect();
	private Bitmap mBitmap;
	private ZoomState mState;

	public ImageZoomView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImage(Bitmap bitmap) {
		mBitmap = bitmap;
		invalidate();
	}

	/**
	 * Leaving the previous state stops its notifications from redrawing this view. The state must
	 * not be null, since addObserver is called on it.
	 */
	public void setZoomState(ZoomState state) {
		if (mState != null) {
			mState.deleteObserver(this);
		}
		mState = state;
		mState.addObserver(this);
		invalidate();
	}

	/**
	 * 图片在视图中实际画到的区域
	 */
	public Rect getRectDst() {
		// With no bitmap, no state or a zero-sized view, the rectangle from the previous
		// computation is returned unchanged.
		if (mBitmap != null && mState != null && getWidth() > 0 && getHeight() > 0) {
			computeRects();
		}
		return mRectDst;
	}

	/**
	 * 由缩放状态算出图片的取样区域和视图中的画出区域
	 */
	private void computeRects() {
		int viewW = getWidth();
		int viewH = getHeight();
		int bitmapW = mBitmap.getWidth();
		int bitmapH = mBitmap.getHeight();
		// 图片与视图宽高比之比: 大于1时图片先撑满宽度
		float aspect = ((float) bitmapW / bitmapH) / ((float) viewW / viewH);
		float zoom = mState.getZoom();
		// Worked example: an 800x400 bitmap in a 400x400 view gives aspect 2. At zoom 1 this gives
		// zoomX 1 and zoomY 0.5, so the source is 800x800. Centered at pan 0.5, it runs from top
		// -200 to bottom 600. The clipping below, with scaleY 0.5, then draws the image into rows
		// 100..300.
		float zoomX = aspect > 1 ? zoom : zoom * aspect;
		float zoomY = aspect > 1 ? zoom / aspect : zoom;
		float srcW = bitmapW / zoomX;
		float srcH = bitmapH / zoomY;
		// Pan is the source center as a fraction of the bitmap, so the left edge is panX*bitmapW
		// minus half the source width.
		mRectSrc.left = (int) (mState.getPanX() * bitmapW - srcW / 2);
		mRectSrc.top = (int) (mState.getPanY() * bitmapH - srcH / 2);
		mRectSrc.right = (int) (mRectSrc.left + srcW);
		mRectSrc.bottom = (int) (mRectSrc.top + srcH);
		mRectDst.set(0, 0, viewW, viewH);
		// 取样区超出图片的部分不画, 画出区域相应收缩
		float scaleX = viewW / srcW;
		float scaleY = viewH / srcH;
		if (mRectSrc.left < 0) {
			mRectDst.left += (int) (-mRectSrc.left * scaleX);
			mRectSrc.left = 0;
		}
		if (mRectSrc.right > bitmapW) {
			mRectDst.right -= (int) ((mRectSrc.right - bitmapW) * scaleX);
			mRectSrc.right = bitmapW;
		}
		if (mRectSrc.top < 0) {
			mRectDst.top += (int) (-mRectSrc.top * scaleY);
			mRectSrc.top = 0;
		}
		if (mRectSrc.bottom > bitmapH) {
			mRectDst.bottom -= (int) ((mRectSrc.bottom - bitmapH) * scaleY);
			mRectSrc.bottom = bitmapH;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mBitmap != null && mState != null) {
			Rect dst = getRectDst();
			// mRectSrc is filled by the computeRects run inside getRectDst just above, so
			// getRectDst must come before the draw.
			canvas.drawBitmap(mBitmap, mRectSrc, dst, mPaint);
		}
	}

	@Override
	public void update(Observable observable, Object data) {
		// Every notifyObservers on the observed state ends in a redraw.
		invalidate();
	}
}
