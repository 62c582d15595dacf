/*
 * Fetches init settings for the current soft id in the background and stores the resulting
 * score-check and display flags in AdGlobal.
 */
package com.solrano.ads.task;

import android.content.Context;

import com.solrano.ads.bll.BllInit;
import com.solrano.ads.config.AdGlobal;

import solrano.base.task.BaseTask;

public class GetInitInfoTask extends BaseTask {

	public GetInitInfoTask(Context context) {
		super(context);
	}

	@Override
	protected String doInBackground(String... params) {
		BllInit bll = new BllInit();
		bll.getInitInfo(mContext, AdGlobal.getSoftId());
		AdGlobal.setToCheckScore(mContext, bll.isToCheckScore());
		AdGlobal.setDisplay(mContext, bll.isDisplay());
		return null;
	}

}
