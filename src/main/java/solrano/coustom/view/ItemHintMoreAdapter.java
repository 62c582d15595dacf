/*
 * Adapter for ItemHintMoreView rows driven by parallel arrays: the center texts set the row count,
 * while left icons, right texts and right icons are optional. An icon array of length 1 gives
 * every row the same icon, set once when a row is created; a longer array is indexed by position
 * and must be at least as long as mInfoCenter. Rows are recycled through
 * ItemHintMoreView.transForm.
 */
package solrano.coustom.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 通用的adapter
 * 
 */
public class ItemHintMoreAdapter extends BaseAdapter
{
	protected Context mContext;
	/**
	 * 左边的icon，可以没有这个元素，也可以1个，也可以是一组，但是必须是一个和多个，0无效
	 */
	protected int[] mIconLeftRes;
	/**
	 * 中间的info，决定条目数
	 */
	protected String[] mInfoCenter;
	/**
	 * 右边的info，若是null，表示没有
	 */
	protected String[] mInfoRight;
	/**
	 * 右边的Icon，可以没有这个元素，也可以1个，也可以是一组，但是必须是一个和多个，0无效 .
	 */
	protected int[] mIconRightRes;

	public ItemHintMoreAdapter(Context context, int[] iconRes, String[] infoCenter, String[] infoRight, int[] iconRightRes)
	{
		mIconLeftRes = iconRes;
		mInfoCenter = infoCenter;
		mInfoRight = infoRight;
		mIconRightRes = iconRightRes;
		mContext = context;
	}

	@Override
	public int getCount()
	{
		return mInfoCenter.length;
	}

	@Override
	public Object getItem(int position)
	{
		// No item object is kept; callers use the position with the arrays.
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ItemHintMoreView holder = ItemHintMoreView.transForm(mContext, convertView);
		// One-time setup only on a fresh row; a recycled row already carries its visibility and
		// shared icons.
		if (convertView == null)
		{
			// 处理icon
			if (mIconLeftRes == null)
			{
				holder.mIcon.setVisibility(View.GONE);
			}
			else if (1 == mIconLeftRes.length)
			{
				holder.mIcon.setImageResource(mIconLeftRes[0]);
			}
			else
			{
				holder.mIcon.setVisibility(View.VISIBLE);
			}

			if (mIconRightRes == null)
			{
				holder.mIconB.setVisibility(View.GONE);
			}
			else if (1 == mIconRightRes.length)
			{
				holder.mIconB.setImageResource(mIconRightRes[0]);
			}
			else
			{
				holder.mIconB.setVisibility(View.VISIBLE);
			}
			// 处理右边的文字
			if (mInfoRight == null)
			{
				holder.mInfoB.setVisibility(View.GONE);
			}
		}
		// Per-position values are set on every call, so recycled rows get the right content.
		if (mIconLeftRes != null && 1 < mIconLeftRes.length)
		{
			holder.mIcon.setImageResource(mIconLeftRes[position]);
		}
		// mInfoRight, when not null, needs an entry for every position.
		holder.mInfo.setText(mInfoCenter[position]);
		if (mInfoRight != null)
		{
			holder.mInfoB.setText(mInfoRight[position]);
		}
		if (mIconRightRes != null && 1 < mIconRightRes.length)
		{
			holder.mIconB.setImageResource(mIconRightRes[position]);
		}
		return holder;
	}
}
