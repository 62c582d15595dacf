/*
 * Abstract FrameLayout base that runs initView, initArrt, initData and initAction in that order
 * from both constructors. Because this happens inside the super constructor, field initialisers in
 * a subclass have not run yet when these hooks execute.
 */
package solrano.base.coustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseFrameLayout extends FrameLayout {
	private ViewGroup mInnerView;

	public BaseFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public BaseFrameLayout(Context context) {
		super(context);
		init(null);
	}

	protected void init(AttributeSet attrs) {
		initView();
		initArrt(attrs);
		initData();
		initAction();
	}

	protected abstract void initView();

	protected void initArrt(AttributeSet attrs) {

	}

	protected abstract void initData();

	protected abstract void initAction();

	/**
	 * Inflates the layout resource and attaches it to this view.
	 */
	protected View inflate(int resource) {
		return inflate(getContext(), resource, this);
	}

	protected void setInnerView(View inner) {
		// Throws ClassCastException if inner is not a ViewGroup.
		this.mInnerView = (ViewGroup) inner;
	}

	public ViewGroup getInnerView() {
		return mInnerView;
	}

	public String getString(int resId) {
		return getResources().getString(resId);
	}
}
