/*
 * Holds one download task's address, file name, save directory, state and progress. It is
 * serialized with the saved record. The volatile fields are written by the download thread while
 * the manager screen reads them.
 */
package com.solrano.download.object;

import java.io.Serializable;

import solrano.base.config.BasePath;

/**
 * 一个下载任务: 地址、文件名、保存目录和下载状态, 随RecodeInfo一起保存
 */
public class FileSeed implements Serializable {

	/**
	 * Changing this id makes Java serialization reject instances written earlier.
	 */
	private static final long serialVersionUID = 3527394416082351732L;

	private String mURL;					// 下载地址
	private String mFileName;				// 文件名
	private String mSavePath;				// 保存目录, 以分隔符结尾
	private long mTime;						// 创建时间
	// 状态: 2下载中 4等待 8已完成 16已停止 32失败
	private volatile int mState = 0;
	/**
	 * Compared against each DownTask's snapshot to tell the current run from a superseded one.
	 */
	private volatile int mCoding = 0;		// 每开始一次加1
	private boolean mIsOpen = false;
	/**
	 * Set from the response's content length, which URLConnection reports as -1 when the server
	 * sends none.
	 */
	private volatile int mSize = 0;			// 文件大小
	private volatile int mLoadedSize = 0;	// 已下载大小
	private int muLoadedSize = 0;
	private long muTime = 0;
	private int mTag = 0;					// 下载赠送积分

	public FileSeed(String url, String fileName) {
		mURL = url;
		mFileName = fileName;
		// The path from BasePath ends with a separator, so DownTask appends the file name
		// directly.
		mSavePath = BasePath.getExistPath("Download/");
		mTime = System.currentTimeMillis();
	}

	public String getURL() {
		return mURL;
	}

	public String getFileName() {
		return mFileName;
	}

	public String getSavePath() {
		return mSavePath;
	}

	public long getTime() {
		return mTime;
	}

	/**
	 * States are exact codes, not bit flags, so isState(2) is false for any other value.
	 */
	public boolean isState(int state) {
		return mState == state;
	}

	public void setState(int state) {
		mState = state;
	}

	public int getCoding() {
		return mCoding;
	}

	public void setCoding(int coding) {
		mCoding = coding;
	}

	public void setOpen(boolean isOpen) {
		mIsOpen = isOpen;
	}

	public int getSize() {
		return mSize;
	}

	public void setSize(int size) {
		mSize = size;
	}

	public int getLoadedSize() {
		return mLoadedSize;
	}

	public void setLoadedSize(int loadedSize) {
		mLoadedSize = loadedSize;
	}

	public void setuLoadedSize(int uLoadedSize) {
		muLoadedSize = uLoadedSize;
	}

	public void setuTime(long uTime) {
		muTime = uTime;
	}

	public void setTag(int tag) {
		mTag = tag;
	}
}
