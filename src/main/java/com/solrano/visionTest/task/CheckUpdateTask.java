/*
 * doInBackground fetches the update record for mSoftId through BllUpdate. onPostExecute compares
 * the server's version code with the installed one and, if newer, offers a dialog whose OK button
 * queues the new package with DownloadManager. The listener, if any, always receives whether a
 * newer version was found, which is false on error or without network.
 */
package com.solrano.visionTest.task;

import android.app.Activity;

import com.solrano.ads.config.UrlConfig;
import com.solrano.download.object.DownloadManager;
import com.solrano.download.object.FileSeed;

import solrano.base.bll.BllSimple;
import solrano.base.config.BaseGlobal;
import solrano.base.task.BaseTask;
import solrano.base.utils.CMessage;
import solrano.base.utils.Convert;
import solrano.base.utils.OnFinishedListener;
import solrano.coustom.view.CustomDialog;

/**
 * 检查更新: 向服务器取该软件的最新版本号, 比当前versionCode新就提示下载。
 * isShowMessage为true(从"更多"发起)时, 已是最新版或网络失败也提示。
 */
public class CheckUpdateTask extends BaseTask {
	private String mSoftId;
	private boolean mIsShowMessage;
	private OnFinishedListener mFinishedListener;
	private BllUpdate mBll;

	public CheckUpdateTask(Activity act, String softId) {
		// A silent check with no listener.
		this(act, softId, false, null);
	}

	public CheckUpdateTask(Activity act, String softId, boolean isShowMessage, OnFinishedListener listener) {
		super(act);
		mSoftId = softId;
		mIsShowMessage = isShowMessage;
		mFinishedListener = listener;
	}

	@Override
	protected String doInBackground(String... params) {
		mBll = new BllUpdate();
		// 无网络、超时等由CResult.IsSuccess按需提示
		mBll.get(mAct, UrlConfig.BaseUrl + "update.aspx", "softid=" + mSoftId, null, mIsShowMessage);
		return null;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		boolean isNew = false;
		if (mBll.Result.IsError) {
			if (mIsShowMessage) {
				CMessage.Show(mAct, "检查更新失败, 请检查网络!");
			}
		} else if (mBll.Result.IsHaveNet && mBll.Result.isSucceed()) {
			isNew = isNewer(mBll.mVersionCode, BaseGlobal.getVersionName());
			if (isNew) {
				showUpdateDialog();
			} else if (mIsShowMessage) {
				CMessage.Show(mAct, "当前已是最新版本!");
			}
		}
		if (mFinishedListener != null) {
			mFinishedListener.finish(isNew);
		}
	}

	/**
	 * 服务器版本号是否大于当前版本号(versionCode)
	 */
	static boolean isNewer(int serverVersionCode, String currentVersionCode) {
		// Example: server 12 with current "11" gives true; equal codes give false.
		return serverVersionCode > Convert.ToInt(currentVersionCode);
	}

	private void showUpdateDialog() {
		new CustomDialog(mAct).setCustomTitle("发现新版本 " + mBll.mVersionName).setCustomMsg(mBll.mRemark)
				.setOnOKClickListener(new CustomDialog.CustomDialogCallback() {
					@Override
					public void call(String[] values) {
						// The file name is the text after the last '/'. With no slash, lastIndexOf
						// gives -1 and the whole url is used.
						FileSeed seed = new FileSeed(mBll.mUrl, mBll.mUrl.substring(mBll.mUrl.lastIndexOf('/') + 1));
						DownloadManager.getInstance().downLoad(mAct, seed, true);
					}
				}).show();
	}

	/**
	 * update.aspx的返回: versioncode, versionname, url, remark
	 */
	static class BllUpdate extends BllSimple {
		private static final long serialVersionUID = 2178435905561254610L;
		int mVersionCode;
		String mVersionName = "";
		String mUrl = "";
		String mRemark = "";

		@Override
		public void startTag() throws Exception {
			if (isName("versioncode")) {
				mVersionCode = getTextInt();
			} else if (isName("versionname")) {
				mVersionName = getText();
			} else if (isName("url")) {
				// Trimmed because the value becomes both the download address and the file name.
				mUrl = getText().trim();
			} else if (isName("remark")) {
				// The server marks line breaks as <br>; they become newlines for the dialog text.
				mRemark = getText().replaceAll("<br>", "\n");
			} else {
				// Other tags go to the base class so its own fields are still handled.
				super.startTag();
			}
		}
	}
}
