package com.solrano.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrano.ads.adapter.AdInfoAdapter;
import com.solrano.ads.adapter.AdPicAdapter;
import com.solrano.ads.bll.BllAds;
import com.solrano.ads.bll.BllDetail;
import com.solrano.ads.config.UrlConfig;
import com.solrano.ads.object.AdInfo;
import com.solrano.ads.task.GetAdInfoTask;
import com.solrano.ads.view.ItemSoftBrief;
import com.solrano.download.DownloadManagerAct;
import com.solrano.download.object.DownloadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import solrano.base.act.SimpleWebViewAct;
import solrano.base.bll.BllObject;
import solrano.base.utils.FileUtil;
import solrano.coustom.view.ListViewLM;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsActTest {
	private StandInServer server;

	@Before
	public void startServer() {
		server = StandInServer.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	public static void waitFor(BooleanSupplier done) {
		// Allows 15 seconds. Each pass runs pending main-looper work so results posted from
		// background threads get applied, then sleeps 20 ms so those threads can progress.
		long end = System.currentTimeMillis() + 15000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				fail("timed out");
			ShadowLooper.idleMainLooper();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** The first view under root of that class (and with that text, if given). */
	static <T extends View> T find(View root, Class<T> cls, String text) {
		// Depth-first, checking the root before its children and the children in index order. A
		// non-null text casts the match to TextView, so text may be given only when cls is a
		// TextView type.
		if (cls.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString())))
			return cls.cast(root);
		if (root instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) root;
			for (int i = 0; i < g.getChildCount(); i++) {
				T t = find(g.getChildAt(i), cls, text);
				if (t != null)
					return t;
			}
		}
		return null;
	}

	static void pressBack(AdsAct act) {
		// A full press needs both the down and the up event. Idling afterward runs whatever the
		// press posted.
		act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		ShadowLooper.idleMainLooper();
	}

	static List<Integer> appids(ListViewLM list) {
		List<Integer> ids = new ArrayList<Integer>();
		// Ids are read from the list's BllAds data in display order.
		for (AdInfo ai : ((BllAds) list.getGyAdapter().getBll()).mAdInfoList)
			ids.add(ai.getAppid());
		return ids;
	}

	static AdsAct openList() {
		AdsAct act = Robolectric.buildActivity(AdsAct.class).setup().get();
		ListViewLM hot = act.getmListViewList().get(0);
		// Returns only when the hot list has rows and no load task is still binding.
		waitFor(() -> hot.getGyAdapter().getCount() > 0 && !hot.isBindingTask());
		return act;
	}

	/** The activity's frame: the list base, the detail and the picture pager, in that order. */
	static ViewGroup frame(AdsAct act) {
		return (ViewGroup) ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
	}

	static boolean shown(AdsAct act, int child) {
		// True only when the given child is the one visible one of the three. For example,
		// shown(act, 1) needs child 1 VISIBLE and children 0 and 2 not.
		for (int i = 0; i < 3; i++)
			if ((frame(act).getChildAt(i).getVisibility() == View.VISIBLE) != (i == child))
				return false;
		return true;
	}

	@Test
	public void listShowsHotAppsByDownloadsAndTheTopTabLoadsItsOwnListOnce() {
		AdsAct act = openList();
		ListViewLM hot = act.getmListViewList().get(0);
		ListViewLM top = act.getmListViewList().get(1);
		assertEquals(List.of(106, 102, 101, 104, 107, 103, 108, 105), appids(hot));
		assertFalse(hot.isLoadMoreShowing());

		AdInfoAdapter adapter = (AdInfoAdapter) hot.getGyAdapter();
		// Waits until the icon file of the last row (index 7) is on disk, so the row built below
		// already has its icon drawable.
		waitFor(() -> new File(adapter.getItemImgLocalPath(7)).length() > 0);
		ShadowLooper.idleMainLooper();
		ItemSoftBrief row = (ItemSoftBrief) adapter.getView(0, null, hot.mListView);
		assertEquals("手电筒", row.mNameTv.getText().toString());
		assertEquals("12000次下载", row.mLoadCountTv.getText().toString());
		assertEquals("0.2MB", row.mSizeTv.getText().toString());
		assertEquals(3, row.mRatingBarA.getRationg());
		assertNotNull(row.mIconIv.getDrawable());
		// The credits flag is static, so it is switched off again right after building the row,
		// before any assertion can fail and leave it on.
		AdInfoAdapter.setCreditsShow(true);
		row = (ItemSoftBrief) adapter.getView(0, null, hot.mListView);
		AdInfoAdapter.setCreditsShow(false);
		assertEquals("2赠送积分", row.mSorceAwardTv.getText().toString());

		View hotTab = act.mHotOrTopBar.getInnerView().getChildAt(0);
		View topTab = act.mHotOrTopBar.getInnerView().getChildAt(1);
		topTab.performClick();
		// The first click on the Top tab starts its load at once.
		assertTrue(top.isBindingTask());
		waitFor(() -> !top.isBindingTask());
		assertEquals(List.of(102, 104, 101, 107, 106, 103, 108, 105), appids(top));
		assertFalse(topTab.isEnabled());
		hotTab.performClick();
		// Going back to Hot and again to Top starts no new load, because each list keeps what it
		// already loaded.
		assertFalse(hot.isBindingTask());
		topTab.performClick();
		assertFalse(top.isBindingTask());
		assertEquals(8, top.getGyAdapter().getCount());
	}

	@Test
	public void loadMoreFetchesTheNextPageAndStopsAtTheLast() {
		AdsAct act = openList();
		ListViewLM top = act.getmListViewList().get(1);
		// The page size is set before the Top tab's first load, so its first page holds 5 of the 8
		// apps.
		top.getGyAdapter().getBll().mPage.setPagesize(5);
		act.mHotOrTopBar.getInnerView().getChildAt(1).performClick();
		waitFor(() -> !top.isBindingTask());
		assertEquals(List.of(102, 104, 101, 107, 106), appids(top));
		assertTrue(top.isLoadMoreShowing());

		top.mFooterView.performClick();
		// The footer shows its loading text as soon as it is clicked, before the next page
		// arrives.
		assertEquals("正在加载", top.mFooterView.mTextViewload.getText().toString());
		waitFor(() -> !top.isBindingTask());
		assertEquals(List.of(102, 104, 101, 107, 106, 103, 108, 105), appids(top));
		assertFalse(top.isLoadMoreShowing());

		// Asking for more past the last page gives a toast and leaves the count at 8.
		act.mLoadMoreClickListener.onClick(null);
		waitFor(() -> !top.isBindingTask());
		assertEquals("当前已是最后一页", ShadowToast.getTextOfLatestToast());
		assertEquals(8, top.getGyAdapter().getCount());

		// The constructor arguments are positional. The checks below show this task leaves the
		// list on page 1 with the eight apps, not appended a second time.
		new GetAdInfoTask(act, top, false, true, 1, 0, true).execute();
		waitFor(() -> !top.isBindingTask());
		assertEquals(1, top.getGyAdapter().getBll().mPage.getP());
		assertEquals(List.of(102, 104, 101, 107, 106, 103, 108, 105), appids(top));
	}

	@Test
	public void rowOpensTheDetailItsScreenshotsAndThePagerAndBackWalksBack() throws Exception {
		AdsAct act = openList();
		ListViewLM hot = act.getmListViewList().get(0);
		// Position 2 in hot order (106, 102, 101) is app 101, whose detail appears as frame child
		// 1.
		hot.mListView.performItemClick(null, 2, 2);
		assertTrue(shown(act, 1));
		View detail = frame(act).getChildAt(1);
		assertEquals("护眼助手", act.mAdBar.mTextViewCenter.getText().toString());
		assertNotNull(find(detail, TextView.class, "大小:1.2MB"));
		assertNotNull(find(detail, TextView.class, "2012-05-01"));
		assertNotNull(find(detail, TextView.class, "下载次数:5200"));

		Gallery shots = find(detail, Gallery.class, null);
		waitFor(() -> shots.getAdapter().getCount() == 3);
		// Climbs four parents from the size label to the section whose second child is the
		// introduction text.
		TextView intro = (TextView) ((ViewGroup) find(detail, TextView.class, "大小:1.2MB").getParent()
				.getParent().getParent().getParent()).getChildAt(1);
		assertTrue(intro.getText().toString().startsWith("护眼助手\nReminds you to rest your eyes"));
		assertTrue(intro.getTextSize() > 0);
		assertEquals(0xFF000000, intro.getCurrentTextColor());
		TextView readAll = find(detail, TextView.class, "阅读全部");
		assertEquals(View.VISIBLE, readAll.getVisibility());
		readAll.performClick();
		assertEquals("收起说明", readAll.getText().toString());
		// Expanding lifts the line limit and collapsing sets it back to 4. The third click leaves
		// it expanded, so the check after reopening a detail proves the limit is reset.
		assertEquals(Integer.MAX_VALUE, intro.getMaxLines());
		readAll.performClick();
		assertEquals(4, intro.getMaxLines());
		readAll.performClick();

		AdPicAdapter pics = (AdPicAdapter) shots.getAdapter();
		// Waits for the third screenshot's file before checking that its view has a drawable.
		waitFor(() -> new File(pics.getItemLocalPath((String) pics.getItem(2))).length() > 0);
		assertNotNull(((ImageView) pics.getView(2, null, shots)).getDrawable());

		// Clicking screenshot index 1 opens the pager on it, counted from 1 as 2/3.
		shots.performItemClick(null, 1, 1);
		ShadowLooper.idleMainLooper();
		assertTrue(shown(act, 2));
		ViewGroup bottom = (ViewGroup) ((ViewGroup) frame(act).getChildAt(2)).getChildAt(1);
		Button prev = (Button) bottom.getChildAt(0);
		TextView count = (TextView) bottom.getChildAt(1);
		Button next = (Button) bottom.getChildAt(2);
		assertEquals("2/3", count.getText().toString());
		// Two presses from 2/3 end at 1/3, and three next presses from there end at 3/3, so the
		// buttons stop at either end.
		prev.performClick();
		prev.performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("1/3", count.getText().toString());
		next.performClick();
		next.performClick();
		next.performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("3/3", count.getText().toString());

		pressBack(act);
		assertTrue(shown(act, 1));
		pressBack(act);
		assertTrue(shown(act, 0));
		assertFalse(act.isFinishing());

		// Row 0 is app 106. The same introduction and read-all views are reused for it and must
		// show the collapsed state again.
		hot.mListView.performItemClick(null, 0, 0);
		waitFor(() -> intro.getText().toString().startsWith("手电筒"));
		assertEquals(4, intro.getMaxLines());
		assertEquals("阅读全部", readAll.getText().toString());
		assertEquals(View.VISIBLE, readAll.getVisibility());

		BllDetail noShots = new BllDetail();
		// A detail document without screenshot elements gives size 0.
		noShots.read(FileUtil.ToStream("<root><remark>x</remark></root>"));
		assertEquals(0, noShots.getSize());
	}

	@Test
	public void detailOpenedDirectlyDownloadsBrowsesOpensTheManagerAndBackCloses() {
		AdInfo web = new AdInfo();
		web.setAppId(107);
		// With urlType 1, the download button opens the web view on the download count url instead
		// of queuing a download.
		web.setUrlType(1);
		web.setTitle("健康资讯");
		// View type 1 opens the activity directly on the detail panel.
		Intent intent = new Intent().putExtra(AdsAct.INTENT_KEY_VIEW_TYPE, 1)
				.putExtra(AdsAct.INTENT_KEY_APPINFO, web);
		AdsAct act = Robolectric.buildActivity(AdsAct.class, intent).setup().get();
		assertTrue(shown(act, 1));
		find(frame(act).getChildAt(1), Button.class, "下载").performClick();
		Intent browse = shadowOf(act).getNextStartedActivity();
		assertEquals(SimpleWebViewAct.class.getName(), browse.getComponent().getClassName());
		assertEquals(UrlConfig.DownLoadCount + "?" + BllObject.getParams("appid=107"),
				browse.getStringExtra("url"));

		act.mGoDownLoadManage.performClick();
		assertEquals(DownloadManagerAct.class.getName(),
				shadowOf(act).getNextStartedActivity().getComponent().getClassName());
		// When opened directly, one back press finishes the activity.
		pressBack(act);
		assertTrue(act.isFinishing());

		AdInfo app = new AdInfo();
		app.setAppId(103);
		app.setFileName("eyechart.apk");
		// The same intent now carries an app without urlType, so its download is queued in
		// DownloadManager under the count url and the server sees one download of 103.
		intent.putExtra(AdsAct.INTENT_KEY_APPINFO, app);
		act = Robolectric.buildActivity(AdsAct.class, intent).setup().get();
		find(frame(act).getChildAt(1), Button.class, "下载").performClick();
		String url = UrlConfig.DownLoadCount + "?" + BllObject.getParams("appid=103");
		assertNotNull(DownloadManager.getInstance().mRecodeInfo.isExisted(url));
		waitFor(() -> server.downloads(103) == 1);
	}
}
