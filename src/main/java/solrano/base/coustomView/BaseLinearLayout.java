/*
 * Abstract LinearLayout base that stores the context in mContext and then runs initView, initArrt,
 * initData and initAction in that order from both constructors. Because this happens inside the
 * super constructor, field initialisers in a subclass have not run yet when these hooks execute.
 */
package solrano.base.coustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class BaseLinearLayout extends LinearLayout {
	private ViewGroup mInnerView;
	public Context mContext;

	public BaseLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Assigned before init, so the hooks can use mContext.
		this.mContext = context;
		init(attrs);
	}

	public BaseLinearLayout(Context context) {
		super(context);
		this.mContext = context;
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
