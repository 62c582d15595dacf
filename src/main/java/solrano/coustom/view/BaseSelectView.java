/*
 * Wraps a vertical LinearLayout in a ScrollView and sends added views into it, since a ScrollView
 * holds a single child. The constructor runs initView, initData and initAction in that order as
 * hooks for subclasses. Because they run from the superclass constructor, a subclass's field
 * initializers have not yet run when its overrides execute.
 */
package solrano.coustom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class BaseSelectView extends ScrollView implements Initer {

	private LinearLayout mContent;
	/**
	 * Stored for subclasses; nothing in this class invokes it.
	 */
	protected AdapterView.OnItemClickListener mItemClickListener;

	public LinearLayout getContent() {
		return mContent;
	}

	/**
	 * Only this single-argument overload is redirected; other addView overloads still reach the
	 * ScrollView itself.
	 */
	public   void addView(View child){
		mContent.addView(child);
	}
	public BaseSelectView(Context context) {
		this(context, null);
	}

	public BaseSelectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
		initData();
		initAction();
	}

	public void initAction() {

	}

	@Override
	public void initView() {
		mContent = new LinearLayout(this.getContext());
		mContent.setOrientation(LinearLayout.VERTICAL);
		mContent.setLayoutParams(new FrameLayout.LayoutParams(
				android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
				android.widget.FrameLayout.LayoutParams.MATCH_PARENT));

		this.setFadingEdgeLength(0);
		this.setVerticalScrollBarEnabled(false);
		// Lets the scroll view's drawable state include its children's states, such as pressed.
		this.setAddStatesFromChildren(true);
		// Must call super: the overridden addView would try to add mContent into itself.
		super.addView(mContent);
	}

	@Override
	public void initData() {

	}

	public void setOnItemClickListener(
			AdapterView.OnItemClickListener itemClickListener) {
		mItemClickListener = itemClickListener;
	}

	public AdapterView.OnItemClickListener getItemClickListener() {
		return mItemClickListener;
	}
}
