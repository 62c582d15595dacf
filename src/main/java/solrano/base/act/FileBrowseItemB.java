/*
 * Wraps one file or directory as a list entry. The constructor sorts it into a numeric type by
 * suffix and records its name and size, and it decodes a thumbnail at once only for small images.
 * Larger images have no icon until a LoadThumbnailTask decodes them on a background thread and
 * calls the listener after each one, so a list can redraw. Until an icon is set, getIcon falls
 * back to a per-type icon from FileUtil. Static helpers collect paths from a list of items or
 * start a thumbnail load for one item or many.
 */
package solrano.base.act;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import solrano.base.utils.FileUtil;
import solrano.base.utils.OnFinishedListener;
import solrano.base.utils.PicUtil;

// 专门用于读取SD卡读取下来文件的封装
public class FileBrowseItemB {

	private Context mContext;

	private Drawable mIcon = null;
	/**
	 * Used as both width and height when decoding. The constructor reads it before any setter can
	 * run, so small images decoded there always use 60, and a new value only affects later task
	 * loads.
	 */
	private int mThumbnailHeight = 60;
	private boolean mSelectable = true;
	private String mName = "";
	// 0目录 1其他 2网页文本 3压缩包 4视频 5音频 6图片 7apk
	private int mType;
	/**
	 * Stays -1 for directories and for text-and-icon entries, and the list adapter hides the size
	 * label for -1.
	 */
	private long mSize = -1;
	private File mFile;
	/**
	 * 10240 bytes. Images longer than this are skipped by the constructor and left for
	 * LoadThumbnailTask.
	 */
	private final long MAX_SIZE_TO_READ = 1024 * 10;

	public FileBrowseItemB(Context context, File file) {
		mContext = context;
		initData(file);
	}

	public FileBrowseItemB(Context context, String filePath) {
		mContext = context;
		initData(filePath);
	}

	/**
	 * Makes an entry with no file: mFile stays null, so getAbsolutePath returns null,
	 * isOutOffDirectReadSize returns false, and type 1 gives the generic icon while icon is null.
	 */
	public FileBrowseItemB(String text, Drawable icon) {
		mName = text;
		mIcon = icon;
		mType = 1;
	}

	private void initData(String absPath) {
		initData(new File(absPath));
	}

	private void initData(final File file) {
		mFile = file;
		if (file.isDirectory()) {
			mName = file.getName();
			mType = 0;
		} else {
			// 封装数据
			mName = file.getName();
			mSize = file.length();
			// The first matching branch wins, so a name found in several suffix lists takes the
			// earliest type, and .apk is matched without regard to case only after the other
			// lists.
			if (FileUtil.isWithSuffix(mName, FileUtil.gImageSuffix)) {
				mType = 6;
				// 图片太大,就不读了
				if (!isOutOffDirectReadSize()) {
					// Decodes on the calling thread. For example, an 8 KB image gets its icon
					// here, while a 20 KB one is left with no icon.
					setIcon(new BitmapDrawable(PicUtil.getThumbnailBitmap(
							getAbsolutePath(), getThumbnailHeight(),
							getThumbnailHeight())));
				}

			} else if (FileUtil.isWithSuffix(mName, FileUtil.gWebTextSuffix)) {
				mType = 2;
			} else if (FileUtil.isWithSuffix(mName, FileUtil.gPackageSuffix)) {
				mType = 3;
			} else if (FileUtil.isWithSuffix(mName, FileUtil.gVideoSuffix)) {
				mType = 4;
			} else if (FileUtil.isWithSuffix(mName, FileUtil.gAudioSuffix)) {
				mType = 5;
			} else if (mName.toLowerCase().endsWith(".apk")) {
				mType = 7;

			} else {
				mType = 1;
			}
		}
	}

	public boolean isSelectable() {
		return mSelectable;
	}

	public void setSelectable(boolean bSelectable) {
		mSelectable = bSelectable;
	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		mName = name;
	}

	public void setIcon(Drawable icon) {
		mIcon = icon;
	}

	public Drawable getIcon() {
		// The fallback is computed on each call and never stored, so a later setType changes the
		// default icon.
		return mIcon == null ? FileUtil.getTypeIcon(mContext, mType) : mIcon;
	}

	public void setSize(long size) {
		mSize = size;
	}

	public long getSize() {
		return mSize;
	}

	public void setThumbnailHeight(final int height) {
		mThumbnailHeight = height;
	}

	public int getThumbnailHeight() {
		return mThumbnailHeight;
	}

	public void setType(int type) {
		mType = type;
	}

	public int getType() {
		return mType;
	}

	public String getAbsolutePath() {
		return mFile == null ? null : mFile.getAbsolutePath();
	}

	public File getFile() {
		return mFile;
	}

	public void setFile(File file) {
		mFile = file;
	}

	// 是否超过MAX_SIZE_TO_READ值,从而可以读的最大值
	public boolean isOutOffDirectReadSize() {
		// Reads the file's current length, not mSize. 10240 bytes counts as readable and 10241
		// does not; entries with no file never count as too big.
		return mFile == null ? false : mFile.length() > MAX_SIZE_TO_READ;
	}

	// 加载缩略图,可供大图用
	public void loadThumbnail(final OnFinishedListener finishedListener) {
		// Starts a task only for images. The task then skips the small ones, because the
		// constructor already decoded them.
		if (getType() == 6)
			new LoadThumbnailTask(this, finishedListener).execute();
	}

	@Override
	public String toString() {
		return mName;
	}

	// 获取选中文件的绝对路径值
	public static String[] getAbsPathArray(
			final List<FileBrowseItemB> fileBrowseItemList) {
		// Returns null, not an empty array, for a null or empty list. Otherwise paths keep the
		// list's order, with null for entries that have no file.
		String[] selectedFilesPath = null;
		if (fileBrowseItemList != null) {
			final int iCount = fileBrowseItemList.size();
			if (iCount > 0) {
				selectedFilesPath = new String[iCount];
				for (int i = 0; i < iCount; i++) {
					selectedFilesPath[i] = fileBrowseItemList.get(i)
							.getAbsolutePath();
				}
			}
		}
		return selectedFilesPath;
	}

	// list型重载过程加载函数
	public static LoadThumbnailTask loadThumbnail(
			final List<FileBrowseItemB> fileBrowseItemList,
			final OnFinishedListener finishedListener) {
		LoadThumbnailTask loadTask = null;
		// Returns null without starting anything for a null or empty list. Callers keep the
		// returned task so they can stop it with setLetGo(false).
		if (fileBrowseItemList != null && fileBrowseItemList.size() != 0) {
			loadTask = new LoadThumbnailTask(fileBrowseItemList,
					finishedListener);
			loadTask.execute();
		}
		return loadTask;
	}

	// 单个参数重载方法
	public static LoadThumbnailTask loadThumbnail(
			final FileBrowseItemB fileBrowseItem,
			final OnFinishedListener finishedListener) {
		LoadThumbnailTask loadTask = new LoadThumbnailTask(fileBrowseItem,
				finishedListener);
		loadTask.execute();
		return loadTask;
	}

	/**
	 * Copies the items into its own list, so later changes to the caller's list do not affect the
	 * run. Clearing the let-go flag stops the loop before the next item and suppresses callbacks
	 * that are still queued.
	 */
	public static class LoadThumbnailTask extends
			AsyncTask<Integer, Integer, Integer> {

		private boolean mIsLetGo = true;
		private List<FileBrowseItemB> mFileBrowseItemBList = new LinkedList<FileBrowseItemB>();

		private OnFinishedListener mFinishedListener;

		public LoadThumbnailTask(
				final List<FileBrowseItemB> fileBrowseItemBList,
				final OnFinishedListener finishedListener) {
			mFileBrowseItemBList.addAll(fileBrowseItemBList);
			mFinishedListener = finishedListener;
		}

		public LoadThumbnailTask(final FileBrowseItemB fileBrowseItemB,
				final OnFinishedListener finishedListener) {
			mFileBrowseItemBList.add(fileBrowseItemB);
			mFinishedListener = finishedListener;
		}

		@Override
		protected Integer doInBackground(Integer... params) {
			for (FileBrowseItemB fileBrowseItem : mFileBrowseItemBList) {
				if (!isLetGo())
					break;
				if (fileBrowseItem.getType() == 6
						&& fileBrowseItem.isOutOffDirectReadSize()) {
					// setIcon runs on the background thread, while the list may read the icon on
					// the UI thread.
					fileBrowseItem.setIcon(new BitmapDrawable(PicUtil
							.getThumbnailBitmap(
									fileBrowseItem.getAbsolutePath(),
									fileBrowseItem.getThumbnailHeight(),
									fileBrowseItem.getThumbnailHeight())));
					// Publishes once per decoded image, so the listener's finish runs once per
					// image, not once at the end.
					publishProgress();
				}
			}
			return null;
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			// Runs on the UI thread, and the flag is checked again here because it may have been
			// cleared after publishing.
			if (mFinishedListener != null && isLetGo())
				mFinishedListener.finish();
		}

		public void setLetGo(boolean isLetGo) {
			mIsLetGo = isLetGo;
		}

		public boolean isLetGo() {
			return mIsLetGo;
		}
	}
}
