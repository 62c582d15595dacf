/*
 * Same pinned-header list, but built on ExpandableListView2. Groups therefore cannot be collapsed,
 * and taps on group rows do nothing, overlay taps included.
 */
package solrano.coustom.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 组不可折叠的ExpandableListCom
 * 
 */
public class ExpandableListCom2 extends ExpandableListCom {

	public ExpandableListCom2(Context context) {
		super(context);
	}

	public ExpandableListCom2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initExpandableListView() {
		mExpandableListView = new ExpandableListView2(getContext());
	}

}
