/*
 * Preference key names under which AdGlobal stores its two flags.
 */
package com.solrano.ads.config;

public class AdKey
{

	// 出分开关
	public static final String	KEY_CHECK_SCORE_PREFERNCES	= "isToCheckScore";

	public static final String	KEY_AD_DISPLAY_PREFERNCES	= "addisplay";

}
