/*
 * Parses the init reply for two on/off switches, each true only when its tag text is 1, after a
 * request keyed by the soft id.
 */
package com.solrano.ads.bll;

import android.content.Context;

import com.solrano.ads.config.UrlConfig;

import solrano.base.bll.BllSimple;
import solrano.base.utils.Convert;

public class BllInit extends BllSimple
{

	private static final long	serialVersionUID	= -2376742505773346346L;

	private boolean				mIsToCheckScore		= false;

	private boolean				mDisplay			= false;

	@Override
	public void startTag() throws Exception
	{
		// Tags other than these two are ignored here, and the base parser is not called.
		if (isName("checkscore"))
		{
			setToCheckScore(getTextInt() == 1);
		}
		else if (isName("display"))
		{
			setDisplay(Convert.ToInt(getText()) == 1);
		}
	}

	public void setToCheckScore(boolean isToCheckScore)
	{
		mIsToCheckScore = isToCheckScore;
	}

	public boolean isToCheckScore()
	{
		return mIsToCheckScore;
	}

	public void setDisplay(boolean display)
	{
		mDisplay = display;
	}

	public boolean isDisplay()
	{
		return mDisplay;
	}

	public void getInitInfo(Context context, String softId)
	{
		get(context, UrlConfig.InitUrl, "softid=" + softId, null);
	}

}
