/*
 * List adapter that binds the ad records held in a BllAds to ItemSoftBrief rows. The adapter's own
 * BllAds is the one data store, so getCount, getView, the image callbacks and the click handler
 * all read its mAdInfoList. Later pages are merged into it with addBll and emptied with clearBll.
 * A static flag decides whether the award line is shown.
 */
package com.solrano.ads.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.solrano.ads.R;
import com.solrano.ads.bll.BllAds;
import com.solrano.ads.object.AdInfo;
import com.solrano.ads.object.OnAdClick;
import com.solrano.ads.view.ItemSoftBrief;

import solrano.base.config.BasePath;
import solrano.base.gy.GyAdapter;
import solrano.base.utils.Util;

public class AdInfoAdapter extends GyAdapter<BllAds>
{

	String	mSuffixLoadCount;
	String	mSuffixSorceAward;
	String	mFreeText;
	String	mChargeText;

	public AdInfoAdapter(Context context, BllAds bll, boolean isImgToFileCache, boolean isImgDeleteAfter)
	{
		super(context, bll, isImgToFileCache, isImgDeleteAfter);

		mSuffixLoadCount = context.getString(R.string.suffix_load);

		mSuffixSorceAward = context.getString(R.string.sorce_award);
		mFreeText = context.getString(R.string.free);
		mChargeText = context.getString(R.string.charge);
	}

	@Override
	public int getCount()
	{
		return mBll.getSize();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ItemSoftBrief isb;

		if (convertView != null)
		{
			isb = (ItemSoftBrief) convertView;
		}
		else
		{
			isb = new ItemSoftBrief(mContext);
			// The icon is a square one sixth of the screen width, e.g. 720 px gives 120 px; this
			// size and the award visibility are set only when a row is first created.
			int dimen = Util.getWidthPixels(mContext) / 6;
			isb.mIconIv.getLayoutParams().height = dimen;
			isb.mIconIv.getLayoutParams().width = dimen;
			isb.mSorceAwardTv.setVisibility(isCreditsShow() ? View.VISIBLE : View.GONE);

			isb.mChargeTv.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					Integer pos;
					try
					{
						// The position comes from the tag set on each bind, so a recycled row
						// opens the ad it now shows; a tag that is not an Integer makes the click
						// do nothing.
						pos = (Integer) v.getTag();
					}
					catch (Exception e)
					{
						return;
					}
					new OnAdClick(mContext)
					{

						@Override
						public AdInfo getAdInfo()
						{
							return mBll.mAdInfoList.get(pos);
						}
					}.onClick(v);
				}
			});
		}

		AdInfo ai = mBll.mAdInfoList.get(position);

		isb.mNameTv.setText(ai.getTitle());
		isb.mIconIv.setImageBitmap(getBitmap(position));
		isb.mChargeTv.setTag(position);

		isb.mLoadCountTv.setText(ai.getDownCount() + mSuffixLoadCount);
		isb.mSorceAwardTv.setText(ai.getSorceAward() + mSuffixSorceAward);
		isb.mRatingBarA.setRating(ai.getScore());
		isb.mSizeTv.setText(ai.getFileSize() + "MB");
		return isb;
	}

	@Override
	public void addBll(BllAds bll)
	{
		// Null or empty results are ignored; otherwise their rows are appended and the newer page
		// state replaces the old one.
		if (bll == null || bll.getSize() <= 0)
		{
			return;
		}
		mBll.mAdInfoList.addAll(bll.mAdInfoList);
		mBll.mPage = bll.mPage;
	}

		@Override
	public void clearBll()
	{
		mBll.mAdInfoList.clear();
		mBll.mPage.reset();
	}

			@Override
	public String getItemImgUrl(int position)
	{
		AdInfo info = mBll.mAdInfoList.get(position);
		return info.getPic();
	}

		@Override
	public String getItemImgLocalPath(int position)
	{
		AdInfo info = mBll.mAdInfoList.get(position);
		// The file name is the image URL's hash code plus "p", under the cache directory.
		return BasePath.getCachePath() + info.getPic().hashCode() + "p";
	}

	private static boolean mIsCreditsShow = false;

	public static void setCreditsShow(boolean isCreditsShow)
	{
		mIsCreditsShow = isCreditsShow;
	}

	public static boolean isCreditsShow()
	{
		return mIsCreditsShow;
	}
}
