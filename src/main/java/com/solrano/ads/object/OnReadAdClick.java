/*
 * For a direct-download ad, opens the ADCLS activity with view type 1 and the whole AdInfo as an
 * extra. Otherwise it loads the counted download URL in a web view.
 */
package com.solrano.ads.object;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solrano.ads.AdsAct;
import com.solrano.ads.config.UrlConfig;

import solrano.base.act.SimpleWebViewAct;
import solrano.base.bll.BllObject;

public abstract class OnReadAdClick implements View.OnClickListener {
	
	/**
	 * This field is public and not final, so callers can change which activity the download branch
	 * opens.
	 */
	public static Class ADCLS = AdsAct.class;
	Context mContext;
	
	public OnReadAdClick(Context context){
		this.mContext = context;
	}

	@Override
	public void onClick(View v) {
		AdInfo adInfo = getAdInfo();
		String url = UrlConfig.DownLoadCount + "?" + BllObject.getParams("appid=" + adInfo.getAppid());
		
		if(adInfo.isUrlToDownload()){
			//下载
			mContext.startActivity(new Intent(mContext, ADCLS)
									.putExtra(AdsAct.INTENT_KEY_VIEW_TYPE, 1)
									.putExtra(AdsAct.INTENT_KEY_APPINFO, adInfo));
		}else{
			//浏览
			SimpleWebViewAct.loadUrl(mContext, url);
		}
	}

	public abstract AdInfo getAdInfo();
}
