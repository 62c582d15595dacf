/*
 * Static Android helpers that read screen density, size and orientation from the context's
 * resources, read and write booleans in the default shared preferences, and hand window brightness
 * back to the system. Each call reads the current values again, so results follow rotation and
 * configuration changes.
 */
package solrano.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class Util {
	/**
	 * dip转像素
	 */
	public static int dip2px(Context context, float dipValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds positive results to the nearest pixel. For example, 3
		// dip at density 1.5 gives 4.5 + 0.5 = 5.0, so 5; a plain cast would give 4.
		return (int) (dipValue * scale + 0.5f);
	}

	/**
	 * 屏幕宽度
	 */
	public static int getWidthPixels(Context context) {
		return getMetrics(context).widthPixels;
	}

	/**
	 * 屏幕高度
	 */
	public static int getHeightPixels(Context context) {
		return getMetrics(context).heightPixels;
	}

	/**
	 * 宽高中较小的一边
	 */
	public static int getMinWidth(Context context) {
		DisplayMetrics dm = getMetrics(context);
		return Math.min(dm.widthPixels, dm.heightPixels);
	}

	private static DisplayMetrics getMetrics(Context context) {
		return context.getResources().getDisplayMetrics();
	}

	/**
	 * 是否横屏
	 */
	public static boolean isOrientationLandscape(Context context) {
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	public static boolean getBooleanFromDefaultPreferences(Context context, String key, boolean defValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
	}

	public static void putBooleanToDefaultPreferences(Context context, String key, boolean value) {
		// commit writes to storage before it returns, so a read right after this call sees the new
		// value.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).commit();
	}

	/**
	 * 窗口亮度交回系统控制
	 */
	public static void backToSysBrightModle(Activity act) {
		WindowManager.LayoutParams lp = act.getWindow().getAttributes();
		// BRIGHTNESS_OVERRIDE_NONE drops any brightness set on this window. The attributes must be
		// set on the window again, as the next line does, for the change to take effect.
		lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
		act.getWindow().setAttributes(lp);
	}
}
