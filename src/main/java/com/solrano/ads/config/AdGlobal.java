/*
 * Holds process-wide ad settings: the soft id read from an asset, and two flags cached in static
 * fields and mirrored into the default shared preferences.
 */
package com.solrano.ads.config;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import solrano.base.utils.FileUtil;
import solrano.base.utils.Util;

public class AdGlobal
{

	private static String	mSoftId	= "";

	public static void setSoftId(String softId)
	{
		mSoftId = softId;
	}

	public static String getSoftId()
	{
		return mSoftId;
	}

	public static boolean initSoftId(Context context)
	{
		boolean result = false;
		if (context != null)
		{
			try
			{
				// The id is set from the whole text of softid.txt; a failure to open it leaves the
				// id unchanged and returns false.
				InputStream is = context.getResources().getAssets().open("softid.txt");
				if (is != null)
				{
					setSoftId(FileUtil.ToString(is));
					result = true;
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		return result;
	}

	private static Boolean	mIsToCheckScore	= null;

	public static boolean isToCheckScore(Context context)
	{
		// Null means not yet loaded; the first call reads preferences with false as the default,
		// and later calls return the cached value.
		if (mIsToCheckScore == null)
		{
			mIsToCheckScore = Util.getBooleanFromDefaultPreferences(context, AdKey.KEY_CHECK_SCORE_PREFERNCES, false);
		}
		return mIsToCheckScore;
	}

	public static void setToCheckScore(Context context, boolean toCheckScore)
	{
		// The cache and the preferences are written together so the value survives a restart.
		mIsToCheckScore = toCheckScore;
		Util.putBooleanToDefaultPreferences(context, AdKey.KEY_CHECK_SCORE_PREFERNCES, toCheckScore);
	}

	private static Boolean	mDisplay	= null;

	public static void setDisplay(Context context, boolean display)
	{
		mDisplay = display;
		Util.putBooleanToDefaultPreferences(context, AdKey.KEY_AD_DISPLAY_PREFERNCES, display);
	}

	public static boolean isDisplay(Context context)
	{
		if (mDisplay == null)
		{
			mDisplay = Util.getBooleanFromDefaultPreferences(context, AdKey.KEY_AD_DISPLAY_PREFERNCES, false);
		}
		return mDisplay;
	}

}
