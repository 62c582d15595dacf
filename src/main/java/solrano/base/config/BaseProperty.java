/*
 * Caches the screen width and height in pixels, taken from Util, once init runs. Until then both
 * getters return -1.
 */
package solrano.base.config;

import android.content.Context;

import solrano.base.utils.Util;

public class BaseProperty {
	private static int gWidthPixels = -1;
	private static int gHeightPixels = -1;

	/**
	 * 获取屏幕宽度
	 */
	public static int getWidthPixels() {
		return gWidthPixels;
	}

	/**
	 * 获取屏幕高度
	 */
	public static int getHeightPixels() {
		return gHeightPixels;
	}

	/**
	 * 得到当前窗口宽高
	 */
	public static void init(Context context) {
		gWidthPixels = Util.getWidthPixels(context);
		gHeightPixels = Util.getHeightPixels(context);
	}
}
