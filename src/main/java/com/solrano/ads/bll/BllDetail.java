/*
 * Fetches one ad's detail page and keeps its description, screenshot URLs, icon URL and download
 * URL from the XML reply.
 */
package com.solrano.ads.bll;

import android.content.Context;

import com.solrano.ads.config.UrlConfig;

import java.util.ArrayList;

import solrano.base.bll.BllObject;

public class BllDetail extends BllObject
{

	private static final long serialVersionUID = 5829640427126023626L;

	public String iconUrl = "";

	public String loadUrl = "";

	public ArrayList<String> mImgs;

	public String mInstroduce;

	@Override
	public int getSize()
	{
		return mImgs == null ? 0 : mImgs.size();
	}

	public BllDetail getAdDetail(Context context, int appid, int isAd)
	{
		StringBuilder sb = new StringBuilder();
		sb.append("appid=").append(appid);
		sb.append("&isad=").append(isAd);
		get(context, UrlConfig.AdDetailUrl, sb.toString(), null);
		return this;
	}

	@Override
	public void startTag() throws Exception
	{

		// The base parser sees every tag first, before the detail fields are picked out.
		super.startTag();

		if (isName("remark"))
		{
			// HTML line breaks become newlines for plain text display.
			mInstroduce = getText().replaceAll("<br>", "\n");
		}
		else if (isName("imgfile"))
		{

		}
		else if (isName("imgurl"))
		{
			if (mImgs == null)
			{
				// Created on the first imgurl, so getSize stays 0 when none arrive.
				mImgs = new ArrayList<String>(3);
			}
			mImgs.add(getText());
		}
		else if (isName("icon"))
		{
			iconUrl = getText().trim();
		}
		else if (isName("downurl"))
		{
			loadUrl = getText().trim();
		}
	}

}
