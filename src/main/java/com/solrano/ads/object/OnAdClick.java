/*
 * Handles a click by building a counted download URL from the app id of the AdInfo that the
 * subclass supplies. A direct-download ad then starts, restarts or reports a task through the
 * shared DownloadManager, and a browse-only ad opens the URL in a web view. getAdInfo is called on
 * every click, so the ad can change between clicks.
 */
package com.solrano.ads.object;

import android.content.Context;
import android.view.View;

import com.solrano.ads.config.UrlConfig;
import com.solrano.download.object.DownloadManager;
import com.solrano.download.object.FileSeed;

import solrano.base.act.SimpleWebViewAct;
import solrano.base.bll.BllObject;
import solrano.base.utils.CMessage;

public abstract class OnAdClick implements View.OnClickListener {
	
	Context mContext;
	
	public OnAdClick(Context context){
		this.mContext = context;
	}

	@Override
	public void onClick(View v) {
		AdInfo adInfo = getAdInfo();
		// The same URL is both the download source and the lookup key, so repeated clicks on one
		// app id find the same task.
		String url = UrlConfig.DownLoadCount + "?" + BllObject.getParams("appid=" + adInfo.getAppid());
		
		if(adInfo.isUrlToDownload()){
			//下载
			FileSeed fs = DownloadManager.getInstance().mRecodeInfo.isExisted(url);
			if(fs != null){// 任务已存在
				// States 32 or 8 restart the task, and states 16, 4 or 2 only show a message. Any
				// other state does nothing.
				if(fs.isState(32) || fs.isState(8)){ 
					// 重新下载
					DownloadManager.getInstance().reLoad(mContext, fs);
				}else if(fs.isState(16) ||
					fs.isState(4) || fs.isState(2) ){
					CMessage.Show(mContext, fs.getFileName() + "正在下载中...");
				}
			}else{// 任务不存在
				FileSeed newSeed = new FileSeed(url, adInfo.getFileName());
				newSeed.setTag(adInfo.getSorceAward());
				DownloadManager.getInstance().downLoad(mContext, newSeed, true);
			}
		}else{
			//浏览
			SimpleWebViewAct.loadUrl(mContext, url);
		}
	}

	public abstract AdInfo getAdInfo();
}
