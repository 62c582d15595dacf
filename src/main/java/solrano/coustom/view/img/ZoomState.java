/*
 * Holds zoom and pan values as an Observable. Each setter marks the state changed only when the
 * value differs. Observers hear of it only when notifyObservers is called, which resetZoomState
 * does after its three setters; callers of the single setters must notify themselves.
 */
package solrano.coustom.view.img;

import java.util.Observable;

/**
 * 缩放和平移状态: zoom为放大倍数, panX/panY为显示中心在图片上的相对位置(0~1)
 */
public class ZoomState extends Observable {
	private float mZoom;
	private float mPanX;
	private float mPanY;

	public float getZoom() {
		return mZoom;
	}

	public void setZoom(float zoom) {
		// Exact float comparison: an equal value leaves the changed flag alone, so a later
		// notifyObservers does nothing if no value differed.
		if (zoom != mZoom) {
			mZoom = zoom;
			setChanged();
		}
	}

	public float getPanX() {
		return mPanX;
	}

	public void setPanX(float panX) {
		if (panX != mPanX) {
			mPanX = panX;
			setChanged();
		}
	}

	public float getPanY() {
		return mPanY;
	}

	public void setPanY(float panY) {
		if (panY != mPanY) {
			mPanY = panY;
			setChanged();
		}
	}

	/**
	 * 回到原始大小, 图片居中
	 */
	public void resetZoomState() {
		setZoom(1f);
		setPanX(0.5f);
		setPanY(0.5f);
		notifyObservers();
	}

	public boolean isBackToInit() {
		// 1 and 0.5 are exact in float, so values set by resetZoomState compare equal here.
		return mZoom == 1f && mPanX == 0.5f && mPanY == 0.5f;
	}
}
