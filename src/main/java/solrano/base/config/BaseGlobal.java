/*
 * Holds app-wide settings in static fields, filled from the default SharedPreferences, the
 * channelkey.txt asset and the package manager. init loads text size offset, orientation, download
 * path, auto-load-more, channel key and version in that order, and the getters then return these
 * cached values. Setters change only memory, while the save methods only write preferences, so a
 * saved value reaches the getters only after its init method runs again. initPreTipIndex is not
 * called by init and has to be invoked on its own.
 */
package solrano.base.config;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.IOException;

import solrano.base.utils.Convert;
import solrano.base.utils.FileUtil;

public class BaseGlobal {
	private static int mTextSizeOffset = 0;
	private static int mCustomOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
	private static String mDownloadFileSavePath;
	private static int mPreTipIndex;
	private static boolean mIsDebug = false;
	private static String mChannelKey;
	private static String mVersionName;
	private static String mKeyWord;

	/**
	 * Built once when the class loads, from FileUtil.getExCardPath() plus a Download folder.
	 */
	private static final String DEFAULT_DOWNLOAD_SAVE_PATH = FileUtil.getExCardPath() + File.separator + "Download";
	/**
	 * Stays false until initAutoLoadMore runs, which falls back to true when no preference is
	 * stored.
	 */
	private static boolean gIsAutoLoadMore = false;

	public static void init(Activity act) {
		initTextSizeOffset(act);
		initCustomOrientation(act);
		initDownloadSavePath(act);
		initAutoLoadMore(act);
		initChannelKey(act);
		initVersionName(act);
	}

	/**
	 * 得到文字大小的偏移
	 */
	public static void initTextSizeOffset(Context context) {
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// The offset is stored as a string; a missing entry gives "0", which Convert.ToInt turns
		// into the offset.
		final String value = preferences.getString(BaseKey.KEY_TEXT_SIZE_OFFSET_PREFERENCE, "0");
		setTextSizeOffset(Convert.ToInt(value));
	}

	/**
	 * 设置文字偏移
	 */
	public static void setTextSizeOffset(int textSizeOffset) {
		mTextSizeOffset = textSizeOffset;
	}

	/**
	 * 获取当前文字偏移大小
	 */
	public static int getTextSizeOffset() {
		return mTextSizeOffset;
	}

	/**
	 * 得到屏幕朝向
	 */
	public static void initCustomOrientation(Activity activity) {
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		final String orientation = preferences.getString(BaseKey.KEY_ORIENTATION_PREFERENCE, "0");
		setCustomOrientation(Convert.ToInt(orientation));
	}

	/**
	 * 设置屏幕朝向
	 */
	public static void setCustomOrientation(int customOrientation) {
		// Maps the stored code to an ActivityInfo constant: 0 unspecified, 1 portrait, 2 landscape
		// (for example "2" from preferences gives SCREEN_ORIENTATION_LANDSCAPE). Any other code
		// leaves the previous orientation unchanged.
		if (1 == customOrientation) {
			mCustomOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		} else if (customOrientation == 0) {
			mCustomOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
		} else if (2 == customOrientation) {
			mCustomOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		}
	}

	/**
	 * 得到屏幕朝向
	 */
	public static int getCustomOrientation() {
		return mCustomOrientation;
	}

	/**
	 * 设置是否自动加载
	 */
	public static void setAutoLoadMore(boolean isAutoLoadMore) {
		gIsAutoLoadMore = isAutoLoadMore;
	}

	/**
	 * 是否自动加载
	 */
	public static boolean isAutoLoadMore() {
		return gIsAutoLoadMore;
	}

	public static void initAutoLoadMore(Activity activity) {
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		final boolean check = preferences.getBoolean(BaseKey.KEY_AUTO_LOADMORE_PREFERENCE, true);
		setAutoLoadMore(check);
	}

	/**
	 * 初始化下载文件的保存路径
	 */
	public static void initDownloadSavePath(Activity activity) {
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		// With no saved path the default is the Download folder on the card.
		final String downloadFileSavePath = preferences.getString(BaseKey.KEY_DOWNLOAD_SAVE_PATH_PREFERENCE, DEFAULT_DOWNLOAD_SAVE_PATH);
		// The directory is opened or created before the path is cached, so downloads have
		// somewhere to go.
		FileUtil.openOrCreatDir(downloadFileSavePath);
		setDownloadFileSavePath(downloadFileSavePath);
	}

	/**
	 * 保存下载的路径
	 */
	public static void saveDownloadSavePath(Context context, String downloadSavePath) {
		// Writes the preference only; getDownloadFileSavePath keeps the old value until
		// initDownloadSavePath or setDownloadFileSavePath runs.
		saveSharedPreferences(context, BaseKey.KEY_DOWNLOAD_SAVE_PATH_PREFERENCE, downloadSavePath);
	}

	/**
	 * 设置下载文件的保存路径
	 */
	public static void setDownloadFileSavePath(String downloadFileSavePath) {
		// Adds a trailing separator so callers can append file names directly: "/sdcard/Download"
		// becomes "/sdcard/Download/", and a path already ending in the separator is kept as is. A
		// null argument throws NullPointerException.
		mDownloadFileSavePath = !downloadFileSavePath.endsWith(File.separator) ? downloadFileSavePath
				+ File.separator : downloadFileSavePath;
	}

	/**
	 * 获取下载文件的保存路径
	 */
	public static String getDownloadFileSavePath() {
		return mDownloadFileSavePath;
	}

	public static void saveSharedPreferences(Context context, String key, String value) {
		// commit() writes synchronously on the calling thread.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
	}

	public static void saveSharedPreferences(Context context, String key, int value) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).commit();
	}

	/**
	 * 设置前置提示index
	 */
	public static void setPreTipIndex(int preTipIndex) {
		mPreTipIndex = preTipIndex;
	}

	/**
	 * 获取前置提示index
	 */
	public static int getPreTipIndex() {
		return mPreTipIndex;
	}

	/**
	 * 初始化前置提示信息
	 */
	public static void initPreTipIndex(Activity act) {
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(act);
		// The index is stored as an int and is 0 when absent.
		final int preTipIndex = preferences.getInt(BaseKey.KEY_PRE_TIP_INDEX_PREFERENCE, 0);
		BaseGlobal.setPreTipIndex(preTipIndex);
	}

	/**
	 * 保存提示的index
	 */
	public static void savePreTipIndex(Context context, int preTipIndex) {
		saveSharedPreferences(context, BaseKey.KEY_PRE_TIP_INDEX_PREFERENCE, preTipIndex);
	}

	/**
	 * 设置Debug
	 */
	public static void setDebug(boolean isDebug) {
		mIsDebug = isDebug;
	}

	/**
	 * 判断是否是Debug
	 */
	public static boolean isDebug() {
		return mIsDebug;
	}

	/**
	 * 判断是否屏蔽下载模块
	 */
	public static boolean isBanDownloadModule() {
		// True only when the channel key equals this fixed value, ignoring case; a null key gives
		// false.
		if (getChannelKey() != null && getChannelKey().equalsIgnoreCase("93AF19DA")) {
			return true;
		}
		return false;
	}

	/**
	 * 初始化渠道名
	 */
	public static void initChannelKey(Context context) {
		try {
			// The key is the content of the channelkey.txt asset as produced by FileUtil.ToString.
			// If opening the asset throws IOException, the previous key stays, and it is null if
			// none was ever set.
			setChannelKey(FileUtil.ToString(context.getResources().getAssets().open("channelkey.txt")));
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Also refreshes the version name, so calling this alone is enough to have both values.
		initVersionName(context);
	}

	/**
	 * 设置渠道名
	 */
	public static void setChannelKey(String channelKey) {
		mChannelKey = channelKey;
	}

	/**
	 * 获取渠道名
	 */
	public static String getChannelKey() {
		return mChannelKey;
	}

	/**
	 * 获取版本名字
	 */
	public static String getVersionName() {
		// Falls back to "0" until initVersionName succeeds, so callers never receive null.
		if (mVersionName == null) {
			mVersionName = "0";
		}
		return mVersionName;
	}

	/**
	 * 设置版本名字
	 */
	public static void setVersionName(String versionName) {
		mVersionName = versionName;
	}

	/**
	 * 初始化版本名（取自versionCode）
	 */
	public static void initVersionName(Context context) {
		PackageInfo pinfo;
		try {
			pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			// Stores the numeric versionCode as text, for example 12 becomes "12". On
			// NameNotFoundException the cached value is left unchanged.
			setVersionName(pinfo.versionCode + "");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置搜索的关键字
	 */
	public static void setKeyWord(String keyWord) {
		BaseGlobal.mKeyWord = keyWord;
	}

	/**
	 * 获取搜索的关键字
	 */
	public static String getKeyWord() {
		return mKeyWord;
	}

}
