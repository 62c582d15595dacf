/*
 * Shows every download task from the shared RecodeInfo in two expandable groups, unfinished and
 * finished. While the screen is resumed, a runnable on the main-thread handler rebuilds both lists
 * from RecodeInfo, redraws, and then reposts itself once a second. onPause removes the runnable,
 * so no refresh runs in the background. The adapter holds only snapshots, so changes made by
 * download threads appear at the next tick.
 */
package com.solrano.download;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solrano.download.object.DownloadManager;
import com.solrano.download.object.FileSeed;
import com.solrano.download.object.RecodeInfo;

import java.util.ArrayList;
import java.util.List;

import solrano.base.act.BaseActivity;
import solrano.base.utils.Convert;

/**
 * 下载管理界面: 未完成和已完成的任务, 各显示文件名、状态和进度, 显示时每秒刷新
 */
public class DownloadManagerAct extends BaseActivity {

	/**
	 * Milliseconds between refreshes.
	 */
	private static final int REFRESH_DELAY = 1000;

	private ExpandableListView mListView;
	private SeedAdapter mAdapter;
	private RecodeInfo mRecodeInfo;
	private Handler mHandler = new Handler();

	/**
	 * It is first posted in onResume, so it runs at once and then every REFRESH_DELAY ms. It needs
	 * mAdapter, which initData creates.
	 */
	private Runnable mRefresh = new Runnable() {
		@Override
		public void run() {
			mAdapter.refresh();
			mHandler.postDelayed(this, REFRESH_DELAY);
		}
	};

	@Override
	protected void initView() {
		setTitle(R.string.download_manager);
		setContentView(R.layout.downloadmanager);
		mListView = (ExpandableListView) findViewById(R.id.expandablelistview);
	}

	@Override
	protected void initData() {
		// This is the same RecodeInfo instance that the download tasks update.
		mRecodeInfo = DownloadManager.getInstance().mRecodeInfo;
		mAdapter = new SeedAdapter();
		mAdapter.refresh();
		mListView.setAdapter(mAdapter);
		// Both groups start expanded. expandGroup needs the adapter, which is set on the line
		// above.
		mListView.expandGroup(0);
		mListView.expandGroup(1);
	}

	@Override
	protected void initAction() {
	}

	@Override
	protected void onResume() {
		super.onResume();
		mHandler.post(mRefresh);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Without this, the runnable would keep reposting itself after the screen leaves the
		// foreground.
		mHandler.removeCallbacks(mRefresh);
	}

	/** 状态文字 **/
	private static String getStateStr(FileSeed seed) {
		// State codes as in FileSeed: 2 downloading, 4 waiting, 8 finished, 16 stopped, 32 failed.
		// Any other value gives an empty string.
		if (seed.isState(2)) {
			return "下载中 " + Convert.toProgressStr(seed.getLoadedSize(), seed.getSize(), 100);
		} else if (seed.isState(4)) {
			return "等待中";
		} else if (seed.isState(8)) {
			return "已完成 " + Convert.byteToFitFormat(seed.getSize());
		} else if (seed.isState(16)) {
			return "已停止";
		} else if (seed.isState(32)) {
			return "下载失败";
		}
		return "";
	}

	/** 组0: 未完成, 组1: 已完成; 列表在刷新时取自mRecodeInfo **/
	private class SeedAdapter extends BaseExpandableListAdapter {
		private List<FileSeed> mNotFinished = new ArrayList<FileSeed>();
		private List<FileSeed> mFinished = new ArrayList<FileSeed>();

		/**
		 * Copies from RecodeInfo by index, so each list keeps RecodeInfo's order. Clearing first
		 * keeps entries from piling up across ticks.
		 */
		void refresh() {
			mNotFinished.clear();
			for (int i = 0; i < mRecodeInfo.getDealingCount(); i++) {
				mNotFinished.add(mRecodeInfo.NotFinishGet(i));
			}
			mFinished.clear();
			for (int i = 0; i < mRecodeInfo.getFinishCount(); i++) {
				mFinished.add(mRecodeInfo.FinishGet(i));
			}
			notifyDataSetChanged();
		}

		@Override
		public int getGroupCount() {
			return 2;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			return (groupPosition == 0 ? mNotFinished : mFinished).size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return groupPosition;
		}

		@Override
		public FileSeed getChild(int groupPosition, int childPosition) {
			return (groupPosition == 0 ? mNotFinished : mFinished).get(childPosition);
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public boolean hasStableIds() {
			// Ids are positions, which shift whenever refresh rebuilds the lists, so they cannot
			// be stable.
			return false;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(android.R.layout.simple_expandable_list_item_1, parent,
						false);
			}
			// The label is followed by the group's current size, for example " (3)".
			String name = groupPosition == 0 ? "未完成" : getString(R.string.download_finish);
			((TextView) convertView).setText(name + " (" + getChildrenCount(groupPosition) + ")");
			return convertView;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
				ViewGroup parent) {
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.custom_notify, parent, false);
			}
			FileSeed seed = getChild(groupPosition, childPosition);
			((TextView) convertView.findViewById(R.id.down_item_text1)).setText(seed.getFileName());
			((TextView) convertView.findViewById(R.id.down_item_text2)).setText(getStateStr(seed));
			ProgressBar bar = (ProgressBar) convertView.findViewById(R.id.download_bar);
			bar.setMax(seed.getSize());
			// A finished seed shows a full bar whatever its loaded size.
			bar.setProgress(seed.isState(8) ? seed.getSize() : seed.getLoadedSize());
			return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return false;
		}
	}
}
