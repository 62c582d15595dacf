/*
 * Robolectric tests of the download queue built from the DownloadManager and RecodeInfo singletons
 * and their FileSeed entries. Each test deletes the saved queue file and clears both static
 * instances, since statics survive between tests. AsyncTask work goes to a paused executor, so a
 * test decides when downloads actually run and checks seed states before and after. The tests
 * cover a download from an ad click and a repeat after deleting the file, the manager screen's
 * rows, three downloads at once with a waiting fourth, and reading a saved queue back.
 */
package com.solrano.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.solrano.ads.bll.BllAds;
import com.solrano.ads.object.AdInfo;
import com.solrano.ads.object.OnAdClick;
import com.solrano.download.object.DownloadManager;
import com.solrano.download.object.FileSeed;
import com.solrano.download.object.RecodeInfo;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.StandInServer;
import solrano.base.bll.BllObject;
import solrano.base.config.BasePath;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private DownloadManager dm;
	private StandInServer server;
	/** Holds the downloads' background work until the test runs it. */
	private final PausedExecutorService background = new PausedExecutorService();

	/** The queue is process-wide and Robolectric keeps statics (and BasePath's dirs) between tests. */
	@Before
	public void freshQueue() {
		new File(BasePath.getInternalPath() + "fileSeed.dat").delete();
		// Clearing both static instances makes getInstance build a fresh queue instead of reusing
		// the previous test's.
		ReflectionHelpers.setStaticField(RecodeInfo.class, "recodeInfo", null);
		ReflectionHelpers.setStaticField(DownloadManager.class, "mInstance", null);
		dm = DownloadManager.getInstance();
	}

	@After
	public void stopServer() {
		// Drops background tasks the test never ran, so they cannot leak into the next test.
		background.shutdownNow();
		if (server != null) {
			server.stop();
		}
	}

	/** A button that downloads the app the stand-in lists with this id (a made-up one if none). */
	private Button adButton(int appid) {
		if (server == null) {
			server = StandInServer.start();
			// The server and the executor override are set up only once, on the first button a
			// test asks for.
			ShadowPausedAsyncTask.overrideExecutor(background);
		}
		AdInfo info = new AdInfo();
		info.setAppId(appid);
		info.setFileName("missing" + appid + ".apk");
		for (AdInfo a : new BllAds().getBllAds(app, 2, 0, null, false).mAdInfoList) {
			if (a.getAppid() == appid) {
				info = a;
			}
		}
		final AdInfo clicked = info;
		Button b = new Button(app);
		b.setOnClickListener(new OnAdClick(app) {
			@Override
			public AdInfo getAdInfo() {
				return clicked;
			}
		});
		return b;
	}

	private static String url(int appid) {
		// Seeds are keyed by this count url, built with the same parameters the app uses.
		return "http://ads.example/cpic/downstat.aspx?" + BllObject.getParams("appid=" + appid);
	}

	private FileSeed seed(int appid) {
		return dm.mRecodeInfo.isExisted(url(appid));
	}

	private void runBackground() {
		background.runAll();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void adClickDownloadsToSavePathAndAgain() throws Exception {
		Button b = adButton(101);
		b.performClick();
		FileSeed fs = seed(101);
		// The seed exists, in state 2, as soon as the click returns, before any background work
		// runs.
		assertTrue(fs.isState(2));
		b.performClick();
		// A second click while the download is queued only toasts the file name.
		assertEquals("eyecare.apk正在下载中...", ShadowToast.getTextOfLatestToast());
		runBackground();

		assertTrue(fs.isState(8));
		// The finished list holds the same seed object that was queued.
		assertSame(fs, dm.mRecodeInfo.FinishGet(0));
		assertEquals(0, dm.mRecodeInfo.getDealingCount());
		assertEquals(BasePath.getExistPath("Download/"), fs.getSavePath());
		File file = new File(fs.getSavePath() + "eyecare.apk");
		byte[] served;
		// Fetching the file directly for comparison adds one more server download, counted at the
		// end.
		try (InputStream in = new URL(url(101)).openStream()) {
			served = in.readAllBytes();
		}
		assertArrayEquals(served, Files.readAllBytes(file.toPath()));
		// Reads the saved queue back from disk to check that the finished seed was persisted.
		RecodeInfo saved = RecodeInfo.readFromFile();
		assertEquals(fs.getURL(), saved.FinishGet(0).getURL());
		assertTrue(saved.FinishGet(0).isState(8));

		file.delete();
		// After the file is deleted, a click restarts the same seed instead of adding a second
		// finished entry.
		b.performClick();
		assertTrue(fs.isState(2));
		runBackground();
		assertTrue(fs.isState(8) && file.exists());
		assertSame(fs, dm.mRecodeInfo.FinishGet(0));
		assertEquals(1, dm.mRecodeInfo.getFinishCount());
		assertEquals(3, server.downloads(101)); // two by the app, one by this test
	}

	@Test
	public void managerScreenListsTasksAndFollowsThem() throws Exception {
		adButton(101).performClick();
		adButton(999).performClick();
		Intent intent = new Intent(app, dm.getManagerAct());
		Activity screen = Robolectric.buildActivity(dm.getManagerAct().asSubclass(Activity.class), intent)
				.setup().get();
		assertEquals("下载管理", screen.getTitle().toString());
		ExpandableListView list = screen.findViewById(R.id.expandablelistview);
		// Before background work runs, both downloads are listed as unfinished at 0.0 %.
		assertEquals("未完成 (2)|eyecare.apk 下载中 0.0 %|missing999.apk 下载中 0.0 %|已完成 (0)", rows(list));

		runBackground();
		assertTrue(seed(999).isState(32));
		// A second of main-looper time lets the screen refresh from the seeds' new states.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("未完成 (1)|missing999.apk 下载失败|已完成 (1)|eyecare.apk 已完成 3.50 KB", rows(list));
	}

	private static String rows(ExpandableListView list) {
		// Measuring and laying out at 480x800 creates the visible rows. Group headers lack the
		// item ids and are read as plain text views.
		list.measure(480, 800);
		list.layout(0, 0, 480, 800);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView name = list.getChildAt(i).findViewById(R.id.down_item_text1);
			TextView state = list.getChildAt(i).findViewById(R.id.down_item_text2);
			sb.append('|').append(name == null ? ((TextView) list.getChildAt(i)).getText()
					: name.getText() + " " + state.getText());
		}
		return sb.substring(1);
	}

	@Test
	public void threeRunAtOnceAndAWaitingOneStartsWhenOneEnds() throws Exception {
		for (int appid = 101; appid <= 104; appid++) {
			adButton(appid).performClick();
		}
		assertTrue(seed(101).isState(2) && seed(102).isState(2) && seed(103).isState(2));
		assertTrue(seed(104).isState(4));
		// runNext runs only the first queued task, 101's. Its finish starts the waiting 104, so
		// three are running again.
		background.runNext();
		ShadowLooper.idleMainLooper();
		assertTrue(seed(101).isState(8));
		assertTrue(seed(104).isState(2));
		assertEquals(3, dm.mRecodeInfo.getLoadingListSize());
		runBackground();
		assertEquals(4, dm.mRecodeInfo.getFinishCount());
		assertTrue(new File(seed(104).getSavePath() + "eyeexercise.apk").exists());
	}

	@Test
	public void readBackStopsUnfinishedSeedsAndDropsThoseWithoutFile() throws Exception {
		RecodeInfo ri = RecodeInfo.getInstance();
		FileSeed[] seeds = new FileSeed[5];
		for (int i = 0; i < seeds.length; i++) {
			seeds[i] = new FileSeed("http://x/" + i, "f" + i + ".apk");
			ri.downloadFileSeed(seeds[i]);
			// Seeds 1 and 4 get no file on disk.
			if (i != 1 && i != 4) {
				new File(seeds[i].getSavePath() + seeds[i].getFileName()).createNewFile();
			}
		}
		// 0 1 2 run and 3 waits; 1 has no file, nor has 4, finished
		assertTrue(seeds[3].isState(4));
		seeds[4].setState(8);
		ri.removeToFinished(seeds[4]);
		ri.saveToFile();

		// Reading back keeps only seeds whose file exists, even dropping the finished seed 4. That
		// leaves 3 of the 5, all read back in the same state.
		RecodeInfo back = RecodeInfo.readFromFile();
		assertEquals(0, back.getFinishCount());
		assertEquals(3, back.getDealingCount());
		String read = "";
		for (int i = 0; i < 3; i++) {
			read += back.NotFinishGet(i).getFileName() + (back.NotFinishGet(i).isState(16) ? " 16 " : " ? ");
		}
		assertEquals("f0.apk 16 f2.apk 16 f3.apk 16 ", read);
	}
}
