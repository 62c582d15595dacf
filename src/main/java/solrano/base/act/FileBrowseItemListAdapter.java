/*
 * Feeds FileBrowseItemB entries to a list view. Each row is an ItemHintMoreView showing the
 * shortened name, the entry's icon and a size label, and a row is disabled when its item is not
 * selectable.
 */
package solrano.base.act;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import solrano.base.utils.Convert;
import solrano.base.utils.StringUtil;
import solrano.coustom.view.ItemHintMoreView;

public class FileBrowseItemListAdapter extends BaseAdapter {

	private Context mContext = null;
	private List<FileBrowseItemB> mItems;

	public FileBrowseItemListAdapter(Context context) {
		mItems = new ArrayList<FileBrowseItemB>();
		mContext = context;
	}

	public void addItem(FileBrowseItemB item) {
		mItems.add(item);
	}

	public void setListItems(List<FileBrowseItemB> items) {
		// Keeps the caller's list by reference. Neither this nor addItem tells the view to redraw;
		// the caller must notify.
		mItems = items;
	}

	public int getCount() {
		return mItems.size();
	}

	public Object getItem(int position) {
		return mItems.get(position);
	}

	/**
	 * Returning false makes the list ask isEnabled for each row.
	 */
	public boolean areAllItemsEnabled() {
		return false;
	}

	public boolean isEnabled(int position) {
		return mItems.get(position).isSelectable();
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHintMoreView itemView = ItemHintMoreView.transForm(mContext,
				convertView);
		// Styling is done only on a new view, since recycled views already carry it. Per-item
		// state must be set on every pass, which is why the size label's visibility is set in both
		// branches.
		if (convertView == null) {
			itemView.mIcon.getLayoutParams().height = 60;
			itemView.mIcon.getLayoutParams().width = 60;
			// 隐藏无用的组件
			itemView.mIconB.setVisibility(View.GONE);
			itemView.mInfoB.setTextColor(0xff548bc3);
			itemView.mInfoB.setTextSize(14);
			itemView.mInfoB.setBackgroundColor(0x00000000);
		}
		FileBrowseItemB item = mItems.get(position);
		itemView.mInfo
				.setText(StringUtil.cut(item.getName(), 12, 3 + 3));
		itemView.mIcon.setImageDrawable(item.getIcon());

		// 目录类型则不显示大小
		if (item.getSize() != -1) {
			itemView.mInfoB.setText(Convert.byteToFitFormat(item.getSize()));
			itemView.mInfoB.setVisibility(View.VISIBLE);
		} else {
			itemView.mInfoB.setVisibility(View.GONE);
		}
		return itemView;
	}
}
