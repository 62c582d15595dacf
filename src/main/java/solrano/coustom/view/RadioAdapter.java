/*
 * Single-choice list adapter over a string array. Each row is an ItemHintMoreView whose right icon
 * shows a filled marker for the selected index and an empty one for the others.
 * setSelectedAndRefresh changes the selection and redraws the rows. getItem returns null and
 * getItemId returns 0 for every position.
 */
package solrano.coustom.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solrano.base.R;

/** 
 * 描述: 单选类<br/>
 */
public class RadioAdapter extends BaseAdapter{
	
	private String[] mVaules;
	private int mSelected;
	private Context mContext;

	public RadioAdapter(Context context,String[] vaules,int selected) {
		mContext=context;
		setVaules(vaules);
		setSelected(selected);
	}

	@Override
	public int getCount() {
		return mVaules.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The object returned here is also the row view returned below.
		ItemHintMoreView holder= ItemHintMoreView.transForm(mContext, convertView);
		
		// The two extra views are hidden only when convertView is null.
		if(convertView==null){
			holder.mIcon.setVisibility(View.GONE);
			holder.mInfoB.setVisibility(View.GONE);
		}
		
		holder.mInfo.setText(mVaules[position]);

		// 选中1，未选中2
		if (position == mSelected) {
			holder.mIconB.setImageResource(R.drawable.round_1);
		} else {
			holder.mIconB.setImageResource(R.drawable.round_2);

		}
		return holder;
	}

	public void setVaules(String[] vaules) {
		mVaules = vaules;
	}

	public String[] getVaules(){
		return mVaules;
	}
	
	public void setSelected(int selected) {
		mSelected = selected;
	}

	public int getSelected() {
		return mSelected;
	}
	
	public void setSelectedAndRefresh(int selected){
		setSelected(selected);
		// notifyDataSetChanged makes the list call getView again, so the markers follow the new
		// selection.
		notifyDataSetChanged();
	}

}
