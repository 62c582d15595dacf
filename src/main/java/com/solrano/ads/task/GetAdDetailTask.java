/*
 * Fetches ad detail for one app id and ad flag through BllDetail in the background, then passes
 * the result to the callback.
 */
package com.solrano.ads.task;

import android.app.Activity;

import com.solrano.ads.bll.BllDetail;

import solrano.base.task.BaseTask;

public class GetAdDetailTask extends BaseTask {
	private int mAppId;
	private int isAd;
	private Callback mCallback;
	private BllDetail mBll;
	
	public GetAdDetailTask(Activity act, int appid, int isAd, Callback call) {
		super(act);
		this.mAppId = appid;
		this.isAd = isAd; 
		this.mCallback = call;
	}
	
	public static interface Callback{
		void callBack(BllDetail detail);
	}

	@Override
	protected String doInBackground(String... params) {
		// The result is kept in a field because doInBackground returns null, and onPostExecute
		// reads it once the background step has finished.
		mBll = new BllDetail().getAdDetail(mAct, mAppId, isAd);
		return null;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		// A null callback is allowed, and the fetched detail is then dropped.
		if(mCallback != null)
			mCallback.callBack(mBll);
	}

}
