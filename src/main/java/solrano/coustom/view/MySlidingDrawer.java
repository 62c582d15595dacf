/*
 * Hosts a SlidingDrawer, inflated from the sliding_drawer layout, at the bottom of a vertical
 * layout. initView keeps the drawer and its handle and content containers in public fields so that
 * callers can fill them. Both constructors run initView and then the empty initData.
 */
package solrano.coustom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SlidingDrawer;

import com.solrano.base.R;

public class MySlidingDrawer extends LinearLayout implements Initer {
	public SlidingDrawer mSlidingDrawer;
	public LinearLayout mHandleLL;
	public LinearLayout mContentLL;

	public MySlidingDrawer(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
		initData();
	}

	public MySlidingDrawer(Context context) {
		super(context);
		initView();
		initData();
	}

	public void initView() {
		mSlidingDrawer = (SlidingDrawer) inflate(getContext(),
				R.layout.sliding_drawer, null);
		mHandleLL = (LinearLayout) mSlidingDrawer
				.findViewById(R.id.slidingDrawerHandle);
		mContentLL = (LinearLayout) mSlidingDrawer
				.findViewById(R.id.slidingDrawerContent);
		setOrientation(VERTICAL);
		setGravity(Gravity.BOTTOM);
		addView(mSlidingDrawer);
	}

	public void initData() {

	}
}
