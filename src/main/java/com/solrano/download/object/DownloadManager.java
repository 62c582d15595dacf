/*
 * Keeps one shared manager whose RecodeInfo records every task. downLoad queues a seed and starts
 * a background DownTask when RecodeInfo returns it; otherwise the seed waits. Each finished task
 * marks its seed finished or failed, asks RecodeInfo for the next waiting seed and starts it, so
 * the queue drains itself. The record is saved after each change.
 */
package com.solrano.download.object;

import android.content.Context;
import android.os.AsyncTask;

import com.solrano.download.DownloadManagerAct;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

import solrano.base.utils.CMessage;
import solrano.base.utils.Http;

/**
 * 下载管理: 任务经RecodeInfo排队(最多同时下载3个), 在后台下载到任务的保存目录
 */
public class DownloadManager {

	private static DownloadManager mInstance;

	/** 下载消息数据 **/
	public RecodeInfo mRecodeInfo = RecodeInfo.getInstance();

	private DownloadManager() {

	}

	public static synchronized DownloadManager getInstance() {
		if (mInstance == null) {
			mInstance = new DownloadManager();
		}
		return mInstance;
	}

	/** 下载管理界面 **/
	public Class<?> getManagerAct() {
		return DownloadManagerAct.class;
	}

	/**
	 * 下载文件: 排入队列, 有空位就开始下载, 否则等待
	 * 
	 * @param isShowMessage
	 *            是否提示
	 */
	public void downLoad(Context context, FileSeed fileSeed, boolean isShowMessage) {
		// A non-null return means the seed may start now. Null leaves it queued for a later
		// resumeOneWatingFileSeed.
		if (mRecodeInfo.downloadFileSeed(fileSeed) != null) {
			start(context, fileSeed);
		}
		if (isShowMessage) {
			// The state is read after queuing, so the message says the download is starting only
			// if the seed is now in state 2.
			CMessage.Show(context, fileSeed.getFileName() + (fileSeed.isState(2) ? " 开始下载" : " 等待下载"));
		}
		mRecodeInfo.saveToFile();
	}

	/** 重新下载已完成或失败的文件 **/
	public void reLoad(Context context, FileSeed fileSeed) {
		// Removing the seed first lets it be queued again as a new task.
		mRecodeInfo.remove(fileSeed);
		downLoad(context, fileSeed, true);
	}

	private void start(Context context, FileSeed fileSeed) {
		// The application context outlives any screen. The thread pool lets several downloads run
		// at once instead of one after another.
		new DownTask(context.getApplicationContext(), fileSeed).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/** 下载一个文件, 结束后开始下一个等待的任务 **/
	private class DownTask extends AsyncTask<Void, Void, Boolean> implements Http.OnDealConnection {
		private Context mContext;
		private FileSeed mSeed;
		private int mCoding;			// 任务重新开始后, 本次下载作废
		private boolean mIsDone = false;

		DownTask(Context context, FileSeed fileSeed) {
			mContext = context;
			mSeed = fileSeed;
			// Snapshot of the seed's coding. If the seed's coding changes, the copy loop stops and
			// onPostExecute ignores this run.
			mCoding = fileSeed.getCoding();
			mSeed.setLoadedSize(0);
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			new Http().get(mContext, mSeed.getURL(), null, this);
			return mIsDone;
		}

		@Override
		public void dealConnection(InputStream is, URLConnection conn) {
			mSeed.setSize(conn.getContentLength());
			try {
				OutputStream os = new FileOutputStream(mSeed.getSavePath() + mSeed.getFileName());
				byte[] buffer = new byte[8192];
				int len;
				// Checked before each read, so a restart stops writing within one 8 KB chunk.
				while (mCoding == mSeed.getCoding() && (len = is.read(buffer)) != -1) {
					os.write(buffer, 0, len);
					mSeed.setLoadedSize(mSeed.getLoadedSize() + len);
				}
				os.close();
				// Only an unchanged coding counts as done. A failed connection never reaches this
				// method, which leaves mIsDone false and the seed marked failed (32).
				mIsDone = mCoding == mSeed.getCoding();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		@Override
		protected void onPostExecute(Boolean done) {
			// A superseded run leaves the state, the queue and the record to the newer run.
			if (mCoding != mSeed.getCoding()) {
				return;
			}
			if (done) {
				mSeed.setState(8);
				mRecodeInfo.removeToFinished(mSeed);
			} else {
				mSeed.setState(32);
			}
			FileSeed next = mRecodeInfo.resumeOneWatingFileSeed();
			if (next != null) {
				start(mContext, next);
			}
			mRecodeInfo.saveToFile();
		}
	}
}
