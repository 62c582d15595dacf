/*
 * Collects ad records from a streamed XML list and fetches that list by order and position.
 * startTag and endTag share mTmp: an adinfo element opens a record, its title, filename, icon and
 * isad children fill it, and its end tag appends it to mAdInfoList. mTime records each fetch so
 * that isOutOfData can judge the list's age.
 */
package com.solrano.ads.bll;

import android.content.Context;

import com.solrano.ads.config.AdGlobal;
import com.solrano.ads.config.UrlConfig;
import com.solrano.ads.object.AdInfo;

import java.util.ArrayList;
import java.util.List;

import solrano.base.bll.BllObject;
import solrano.base.bll.CPage;
import solrano.base.config.BasePath;

public class BllAds extends BllObject
{

	private static final long serialVersionUID = 1137881976071996820L;

	public List<AdInfo> mAdInfoList = new ArrayList<AdInfo>(5);

	private transient AdInfo mTmp;

	@Override
	public int getSize()
	{
		return mAdInfoList.size();
	}

	@Override
	public void startTag() throws Exception
	{
		if (isName("adinfo"))
		{
			mTmp = new AdInfo();
			if (getAttributeCount() > 0)
			{
				int index = 0;
				mTmp.setAppId(getAttributeValueInt(index++));
				mTmp.setDowncount(getAttributeValueInt(index++));
				mTmp.setIsFee(getAttributeValueInt(index++));
				mTmp.setScore(getAttributeValueInt(index++));
				mTmp.setPosition(getAttributeValueInt(index++));
				mTmp.setUrlType(getAttributeValueInt(index++));
				mTmp.setAddTime(getAttributeValue(index++));
				mTmp.setFileSize(getAttributeValue(index++));
				mTmp.setSorceAward(getAttributeValueInt(index++));
			}
		}
		else if (mTmp != null)
		{
			if (isName("title"))
			{
				mTmp.setTitle(getText());
			}
			else if (isName("filename"))
			{
				mTmp.setFileName(getText());
			}
			else if (isName("icon"))
			{
				mTmp.setPic(getText());
			}
			else if (isName("isad"))
			{
				mTmp.setIsAd(getTextInt());
			}

		}
		else
		{
			// Tags outside an open adinfo go to the base parser.
			super.startTag();
		}
	}

	@Override
	public void endTag() throws Exception
	{
		if (mTmp != null)
		{
			if (isName("adinfo"))
			{
				mAdInfoList.add(mTmp);
				mTmp = null;
			}
		}
	}

	public BllAds getBllAds(Context context, int order, int position, CPage page, boolean isShowMessage)
	{
		StringBuilder sb = new StringBuilder();
		// Builds e.g. order=1&pos=3&softid= followed by the id held in AdGlobal.
		sb.append("order=").append(order);
		sb.append("&pos=").append(position);
		sb.append("&softid=").append(AdGlobal.getSoftId());
		get(context, UrlConfig.AdListUrl, sb.toString(), page,isShowMessage);
		mTime=System.currentTimeMillis();
		return this;
	}
	public BllAds getBllAds2(Context context, int order, int position, CPage page, boolean isShowMessage)
	{
		StringBuilder sb = new StringBuilder();
		sb.append("order=").append(order);
		sb.append("&pos=").append(position);
		sb.append("&softid=").append(AdGlobal.getSoftId());
		get(context, UrlConfig.AdListUrl, sb.toString(), page,getCacheFilePath(order));
		mTime=System.currentTimeMillis();
		return this;
	}
	public long mTime;
	
	public static String getCacheFilePath(int order){
		// E.g. order 2 gives listAd2 inside the internal ad/ directory.
		return BasePath.getInternalPath("ad/") + "listAd" + order;
	}
	 
	public boolean isOutOfData(){
		// True once more than 30 minutes (1,800,000 ms) have passed since the last fetch, and also
		// when no fetch has set mTime yet.
		return System.currentTimeMillis()-mTime>30*60*1000L;
	}
}
