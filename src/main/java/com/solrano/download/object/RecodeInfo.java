/*
 * Keeps a process-wide record of download seeds in two lists, unfinished and finished, saved by
 * Java serialization to fileSeed.dat under the internal base path. getInstance loads the stored
 * object once through readFromFile, whose Init step drops seeds whose files are gone and resets
 * per-session fields, and falls back to an empty instance. downloadFileSeed and
 * resumeOneWatingFileSeed allow at most three seeds in state 2 and park the rest in state 4. The
 * lookups search the unfinished list before the finished one and return the first match. Nothing
 * reaches disk until saveToFile is called.
 */
package com.solrano.download.object;

import java.io.File;
import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import solrano.base.config.BasePath;
import solrano.base.utils.ObjectIO;

public class RecodeInfo implements Serializable {

	private static final long serialVersionUID = -7561751879361536011L;
	/**
	 * The file name is appended to the base path with no separator added.
	 */
	private static final String ABSOLUTEPATH = BasePath.getInternalPath() + "fileSeed.dat";
	/**
	 * Static, so it is not part of the serialized state; getInstance fills it.
	 */
	private static RecodeInfo recodeInfo;		// 下载消息数据

	private List<FileSeed> mList = new LinkedList<FileSeed>();				// 下载消息 - 未完成
	private List<FileSeed> mFinishedList = new LinkedList<FileSeed>();		// 下载消息 - 已完成

	private RecodeInfo() {

	}

	private RecodeInfo(RecodeInfo info) {
		// Shares info's list objects instead of copying them, so changes through either instance
		// show in both.
		mList = info.mList;
		mFinishedList = info.mFinishedList;
	}

	/** 正在处理的任务数 **/
	public int getDealingCount() {
		return mList.size();
	}

	/** 已经完成的任务数 **/
	public int getFinishCount() {
		return mFinishedList.size();
	}

	/** 获取正在进行中的列表 **/
	public List<FileSeed> getLoadingList() {
		// A new list on each call, but it holds the same seed objects as mList.
		List<FileSeed> list = new LinkedList<FileSeed>();
		for (FileSeed seed : mList) {
			if (seed.isState(2)) {
				list.add(seed);
			}
		}
		return list;
	}

	/** 正在下载的任务数 **/
	public int getLoadingListSize() {
		int size = 0;
		for (FileSeed seed : mList) {
			if (seed.isState(2)) {
				size++;
			}
		}
		return size;
	}

	/** 让一个等待的任务继续进行 **/
	public FileSeed resumeOneWatingFileSeed() {
		// Promotes only the first state-4 seed in list order, and only one per call; returns null
		// when three seeds are already in state 2 or none is waiting.
		if (getLoadingListSize() < 3) {
			for (FileSeed fileSeed : mList) {
				if (fileSeed.isState(4)) {
					fileSeed.setState(2);
					return fileSeed;
				}
			}
		}
		return null;
	}

	/** 设置文件state，最多同时下载3个文件 **/
	public synchronized FileSeed downloadFileSeed(FileSeed fileSeed) {
		// Example: with two seeds in state 2, a new seed is appended, set to 2 and its coding goes
		// from 0 to 1; with three already, it is set to 4 and null is returned, yet it stays in
		// mList.
		if (fileSeed == null) {
			return null;
		}
		// 更新list列表
		if (!mList.contains(fileSeed)) {
			// contains uses equals, so the same seed is never added twice.
			mList.add(fileSeed);
		}
		// A seed already in state 2 is not counted against itself: asked for again, it starts
		// again.
		if (fileSeed.isState(2) || getLoadingListSize() < 3) {
			fileSeed.setState(2);
			// Counts the starts in this session; Init resets it to 0 on load.
			fileSeed.setCoding(fileSeed.getCoding() + 1);
			return fileSeed;
		} else {
			fileSeed.setState(4);
			return null;
		}
	}

	/** 获取已下载完成任务中第location个 **/
	public FileSeed FinishGet(int location) {
		// For an empty list the bound is -1, so every index of 0 or more gives null; a negative
		// index passes the check and get throws IndexOutOfBoundsException.
		if (location > mFinishedList.size() - 1) {
			return null;
		} else {
			return mFinishedList.get(location);
		}
	}

	/** 获取未完成任务中第location个 **/
	public FileSeed NotFinishGet(int location) {
		if (location > mList.size() - 1) {
			return null;
		} else {
			return mList.get(location);
		}
	}

	/** 该文件是否已存在 **/
	public FileSeed isExisted(String fileurl, String filename) {
		for (FileSeed fs : mList) {
			// Exact, case-sensitive match on both URL and file name.
			if (fs.getURL().equals(fileurl) && fs.getFileName().equals(filename)) {
				return fs;
			}
		}
		for (FileSeed fs : mFinishedList) {
			if (fs.getURL().equals(fileurl) && fs.getFileName().equals(filename)) {
				return fs;
			}
		}
		return null;
	}

	/** 该文件是否已存在 **/
	public FileSeed isExisted(String fileurl) {
		for (FileSeed fs : mList) {
			if (fs.getURL().equals(fileurl)) {
				return fs;
			}
		}
		for (FileSeed fs : mFinishedList) {
			if (fs.getURL().equals(fileurl)) {
				return fs;
			}
		}
		return null;
	}

	/** 该文件是否已存在 **/
	public FileSeed isExistedByPath(String path) {
		for (FileSeed fs : mList) {
			// Case-insensitive match against save path and file name joined with nothing between
			// them.
			if ((fs.getSavePath() + fs.getFileName())
					.equalsIgnoreCase(path)) {
				return fs;
			}
		}
		for (FileSeed fs : mFinishedList) {
			if ((fs.getSavePath() + fs.getFileName())
					.equalsIgnoreCase(path)) {
				return fs;
			}
		}
		return null;
	}

	/** 根据文件名来判断该文件是否已存在 **/
	public FileSeed isExistedByName(String filename, boolean inLastDay) {
		for (FileSeed fs : mList) {
			// A suffix match: "a.apk" also matches "data.apk".
			if (fs.getFileName().endsWith(filename)) {
				if (!inLastDay) {
					return fs;
				} else {
					// With inLastDay set, only seeds whose time is within the last 24 hours count: 1000
					// * 3600 * 24 = 86400000 ms.
					if (System.currentTimeMillis() - fs.getTime() < 1000 * 3600 * 24) {
						return fs;
					}
				}
			}
		}
		for (FileSeed fs : mFinishedList) {
			if (fs.getFileName().endsWith(filename)) {
				if (!inLastDay) {
					return fs;
				} else {
					if (System.currentTimeMillis() - fs.getTime() < 1000 * 3600 * 24) {
						return fs;
					}
				}
			}
		}
		return null;
	}

	/** 把该文件移入已下载完成的列表 **/
	public void removeToFinished(FileSeed fileSeed) {
		// After this the seed sits only at the end of the finished list, even if it was finished
		// before.
		remove(fileSeed);
		mFinishedList.add(fileSeed);
	}

	/** 把该文件删除 **/
	public void remove(FileSeed fileSeed) {
		if (mList.contains(fileSeed)) {
			mList.remove(fileSeed);
		}
		if (mFinishedList.contains(fileSeed)) {
			mFinishedList.remove(fileSeed);
		}
	}

	/** 保存文件 */
	public synchronized void saveToFile() {
		ObjectIO.saveObject(this, ABSOLUTEPATH);
	}

	/** 读取文件 */
	public static RecodeInfo readFromFile() {
		// Init accepts a null result, which getInstance then replaces with a new instance.
		RecodeInfo ri = (RecodeInfo) ObjectIO.readObject(ABSOLUTEPATH);
		Init(ri);
		return ri;
	}

	/** 获取最新实例 **/
	public static RecodeInfo getInstance() {
		// After the first call the field is never null, so the file is read at most once while it
		// holds.
		if (recodeInfo != null) {
			return recodeInfo;
		}
		recodeInfo = RecodeInfo.readFromFile();
		if (recodeInfo == null) {
			recodeInfo = new RecodeInfo();
		}
		return recodeInfo;
	}

	private static void Init(RecodeInfo ri) {
		if (ri == null) {
			return;
		}
		if (ri.mList == null) {
			ri.mList = new LinkedList<FileSeed>();
		}
		if (ri.mFinishedList == null) {
			ri.mFinishedList = new LinkedList<FileSeed>();
		}
		// Seeds moved here to the finished list are appended before iter2 is created, so the
		// second loop checks their files and resets them again.
		Iterator<FileSeed> iter = ri.mList.iterator();
		while (iter.hasNext()) {
			FileSeed fs = iter.next();
			File file = new File(fs.getSavePath() + fs.getFileName());
			if (!file.exists()) {
				iter.remove();
				continue;
			} else if (fs.isState(8)) {
				iter.remove();
				ri.mFinishedList.add(fs);
			} else if (fs.isState(4) || fs.isState(2)) {
				// States 2 and 4 both become 16 on load.
				fs.setState(16);
			}
			fs.setOpen(false);
			fs.setuLoadedSize(0);
			fs.setuTime(0);
			fs.setCoding(0);
		}
		Iterator<FileSeed> iter2 = ri.mFinishedList.iterator();
		while (iter2.hasNext()) {
			FileSeed fs = iter2.next();
			File file = new File(fs.getSavePath() + fs.getFileName());
			if (!file.exists()) {
				iter2.remove();
				continue;
			}
			// Unlike the first loop, coding is not reset for finished seeds.
			fs.setOpen(false);
			fs.setuLoadedSize(0);
			fs.setuTime(0);
		}
	}

}
