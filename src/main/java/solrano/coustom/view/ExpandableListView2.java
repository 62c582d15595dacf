/*
 * ExpandableListView whose groups stay open. collapseGroup returns false without acting.
 * performItemClick consumes taps on group rows by returning true, and passes child taps to normal
 * handling.
 */
package solrano.coustom.view;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;

public class ExpandableListView2 extends ExpandableListView{

	public ExpandableListView2(Context context) {
		super(context);
	}

	@Override
	public boolean collapseGroup(int groupPos) {//不让折叠
		return false;
	}
	
	@Override
	public boolean performItemClick(View view, int position, long id) {
		long pos = getExpandableListPosition(position);
		int channelType = ExpandableListView.getPackedPositionType(pos);		
		if(channelType == ExpandableListView.PACKED_POSITION_TYPE_GROUP){
			return true;
		}else{
			return super.performItemClick(view, position, id);
		}
	}
}
