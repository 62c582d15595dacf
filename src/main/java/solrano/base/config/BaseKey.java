/*
 * Shared constants, mostly SharedPreferences key names. BaseGlobal reads and writes its settings
 * through these keys, so renaming a value here loses what was already stored under the old name.
 * The other values are ordering codes, screen brightness and timeout keys, and ad position codes.
 */
package solrano.base.config;

/**
 * 所有的Key都放到该文件
 * 
 */
public interface BaseKey {
	public static final int ORDER_TOP = 1;
	public static final int ORDER_HOT = 2;
	public static final String KEY_TEXT_SIZE_OFFSET_PREFERENCE = "text_size_offset_preference";
	public static final String KEY_ORIENTATION_PREFERENCE = "orientation_preference";
	public static final String KEY_NIGHT_MODLE_PREFERENCE = "night_modle_preference";
	public static final String KEY_DOWNLOAD_SAVE_PATH_PREFERENCE = "download_save_path_preference";
	public static final String KEY_AUTO_LOADMORE_PREFERENCE = "auto_loadmore_preference";
	public static final String KEY_PRE_TIP_INDEX_PREFERENCE = "preTipIndex";

	/**
	 * Key under which the system screen-off timeout is kept.
	 */
	public static final String KEY_SYSTEM_SCREEN_OFF_TIMEOUT = "screenSystemOffTimeout";// 系统的屏幕熄灭时间
	public static final String KEY_SCREEN_OFF_TIMEOUT = "screenOffTimeout";
	public static final String KEY_SYS_PRE_SCREEN_BRIGHT = "systemPreBright";
	public static final String KEY_CUSTOM_SCREEN_BRIGHT = "customBright";
	public static final String KEY_IS_AUTO_SCREEN_BRIGHT = "isAutoScreenBrightness";

	/**
	 * Ad position codes, list is 0 and pop is 1.
	 */
	public static final int AD_POSITION_LIST = 0;// 广告位置
	public static final int AD_POSITION_POP = 1;
}
