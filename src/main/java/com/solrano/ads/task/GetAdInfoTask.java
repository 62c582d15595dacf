package com.solrano.ads.task;

import android.app.Activity;

import com.solrano.ads.adapter.AdInfoAdapter;
import com.solrano.ads.bll.BllAds;

import solrano.base.gy.GyTask;
import solrano.coustom.view.ListViewLM;

/**
 * Fetches one page of the ad list in the given order and lets GyTask bind it to the list's
 * AdInfoAdapter. The page comes from the adapter's BllAds, so each list pages on its own.
 */
public class GetAdInfoTask extends GyTask<AdInfoAdapter, BllAds> {
	private int mOrder;
	private int mPosition;
	private boolean mIsShowMessage;

	/**
	 * @param order
	 *            排序方式，1置顶，2热门
	 * @param position
	 *            广告位置
	 * @param isShowMessage
	 *            获取失败时是否提示
	 */
	public GetAdInfoTask(Activity act, ListViewLM lvwlm, boolean isReadFile,
			boolean isRefresh, int order, int position, boolean isShowMessage) {
		super(act, lvwlm, isReadFile, isRefresh);
		mOrder = order;
		mPosition = position;
		mIsShowMessage = isShowMessage;
	}

	/**
	 * Runs off the UI thread. The page is handed back through mBll, and the return value is
	 * unused.
	 */
	@Override
	protected String doInBackground(String... urls) {
		// A fresh BllAds is made for each run. mPage comes from GyTask and is passed as the page
		// to fetch.
		mBll = new BllAds().getBllAds(mActivity, mOrder, mPosition, mPage,
				mIsShowMessage);
		return null;
	}

}
