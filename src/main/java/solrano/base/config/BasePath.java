/*
 * Builds directory paths under the app's internal files directory (Common and UnClear) and under a
 * directory on the external card. The getters that take a folder name create it on demand and
 * return null if it cannot be created. getExistPath and getCachePath use this null to fall back
 * from the card to internal storage.
 */
package solrano.base.config;

import java.io.File;

import solrano.base.application.BaseApplication;
import solrano.base.utils.FileUtil;

public class BasePath {
	/**
	 * Read when the class loads, so BaseApplication.instance() must already be available by then.
	 */
	private static final String PACK_FILESDIR_PATH = BaseApplication.instance().getFilesDir() + File.separator;
	/**
	 * 内部存储公共路径
	 */
	public static final String DATA_INTER_COMMON_PATH = PACK_FILESDIR_PATH + "Common" + File.separator;
	/**
	 * 内部存储UnClear路径
	 */
	public static final String DATA_INTER_UNCLEAR_PATH = PACK_FILESDIR_PATH + "UnClear" + File.separator;
	/**
	 * 得到sd卡存储目录下的路径
	 */
	public static String getStringOuternalPath(String path) {
		return DATA_EXSTORAGE_PATH + path;
	}

	/**
	 * 得到内部存储公共目录下的路径
	 */
	public static String getStringInternalPath(String path) {
		return DATA_INTER_COMMON_PATH + path;
	}

	/**
	 * 得到内部存储UnClear目录下的路径
	 */
	public static String getStringInternalUnclearPath(String path) {
		return DATA_INTER_UNCLEAR_PATH + path;
	}

	/**
	 * sd卡的存放目录
	 */
	public static String DATA_EXSTORAGE_PATH;

	/**
	 * 初始化目录
	 */
	public static void init(String currentVersionDir) {
		// Normalises the folder name: init("v2") gives getExCardPath() + "/v2/".
		if (!currentVersionDir.endsWith(File.separator)) {
			currentVersionDir = currentVersionDir + File.separator;
		}
		DATA_EXSTORAGE_PATH = FileUtil.getExCardPath() + File.separator + currentVersionDir;

		FileUtil.openOrCreatDir(DATA_INTER_COMMON_PATH);
		FileUtil.openOrCreatDir(DATA_INTER_UNCLEAR_PATH);
		FileUtil.openOrCreatDir(DATA_EXSTORAGE_PATH);
	}

	/**
	 * 得到sd卡下目录
	 */
	public static String getOuternalPath() {
		// Returns null rather than the path when the directory cannot be opened or created.
		return FileUtil.openOrCreatDir(DATA_EXSTORAGE_PATH) ? DATA_EXSTORAGE_PATH : null;
	}

	/**
	 * 得到sd卡下本目录下的dir文件夹路径
	 */
	public static String getOuternalPath(String dir) {
		return getPath(DATA_EXSTORAGE_PATH, dir);
	}

	/**
	 * 得到内部存储路径
	 */
	public static String getInternalPath() {
		return FileUtil.openOrCreatDir(DATA_INTER_COMMON_PATH) ? DATA_INTER_COMMON_PATH : null;
	}

	/**
	 * 得到内部存储目录下的dir文件夹路径
	 */
	public static String getInternalPath(String dir) {
		return getPath(DATA_INTER_COMMON_PATH, dir);
	}

	/**
	 * 得到内部存储UnClear路径
	 */
	public static String getInternalUnclearPath() {
		return FileUtil.openOrCreatDir(DATA_INTER_UNCLEAR_PATH) ? DATA_INTER_UNCLEAR_PATH : null;
	}

	/**
	 * 得到内部存储UnClear目录下的dir文件夹路径
	 */
	public static String getInternalUnclearPath(String dir) {
		return getPath(DATA_INTER_UNCLEAR_PATH, dir);
	}

	/**
	 * 优先返回sd卡下的路径，不可用时返回内部路径
	 * 
	 */
	public static String getExistPath(String path) {
		// A null from the card lookup means the folder could not be created there, so the internal
		// Common directory is tried next.
		String result = getOuternalPath(path);
		if (result == null) {
			result = getInternalPath(path);
		}
		return result;
	}

	/**
	 * 获取缓存路径
	 * 
	 */
	public static final String getCachePath() {
		return getExistPath("Cache/");
	}

	/**
	 * Appends subDir with a trailing separator and creates the folder. getPath("/a", "Cache")
	 * gives "/a/Cache/", or null if creation fails. A null subDir returns dir with a separator
	 * without touching the disk.
	 */
	protected static String getPath(String dir, String subDir) {
		if (!dir.endsWith(File.separator)) {
			dir = dir + File.separator;
		}
		if (subDir != null) {
			if (!subDir.endsWith(File.separator)) {
				subDir = subDir + File.separator;
			}
			String fileDir = dir + subDir;
			if (!FileUtil.openOrCreatDir(fileDir)) {
				fileDir = null;
			}
			return fileDir;
		}
		return dir;
	}
}
