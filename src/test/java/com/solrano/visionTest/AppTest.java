package com.solrano.visionTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrano.ads.AdsAct;
import com.solrano.ads.AdsActTest;
import com.solrano.ads.config.AdGlobal;
import com.solrano.ads.view.AdsBar;
import com.solrano.download.object.DownloadManager;
import com.solrano.download.object.FileSeed;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import solrano.base.act.SimpleWebViewAct;
import solrano.base.config.BaseGlobal;
import solrano.base.config.BasePath;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private StandInServer server;

	@Before
	public void startServer() {
		server = StandInServer.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Starts the manifest's launcher activity the way Android does. */
	private Activity launch() throws Exception {
		// Uses the package manager's launcher intent, so the test starts whatever activity the
		// manifest declares as launcher.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	private static String text(Activity act, int id) {
		return ((TextView) act.findViewById(id)).getText().toString();
	}

	@Test
	public void startShowsTheMainScreenWithTheAdBar() throws Exception {
		Activity main = launch();
		assertTrue(main instanceof MainAct);
		assertEquals("solrano", BaseGlobal.getChannelKey());
		assertEquals("1001", AdGlobal.getSoftId());
		assertNotNull(BasePath.getOuternalPath());
		assertEquals("开始测试", text(main, R.id.statr_test_tv));
		assertEquals("更多", text(main, R.id.main_more_tv));
		assertEquals("关于", text(main, R.id.about_tv));
		final View bar = ((LinearLayout) main.findViewById(R.id.linearLayout1)).getChildAt(0);
		assertTrue(bar instanceof AdsBar);
		AdsActTest.waitFor(() -> {
			// Each poll advances the main looper one second, so the bar's delayed showing can run.
			shadowOf(main.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
			return bar.getVisibility() == View.VISIBLE;
		});
	}

	@Test
	public void initFlagsDecideTheMoreSoftwareEntry() throws Exception {
		launch();
		// The launch fetches the init flags. The test waits until the display flag is on before
		// opening More.
		AdsActTest.waitFor(() -> AdGlobal.isDisplay(app));
		Activity more = Robolectric.buildActivity(MoreAct.class).setup().get();
		assertEquals(View.VISIBLE, more.findViewById(R.id.more).getVisibility());
		more.findViewById(R.id.more).performClick();
		assertEquals(AdsAct.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());

		// With display 0, the next launch clears the flag, and More then hides the entry.
		server.display = 0;
		launch();
		AdsActTest.waitFor(() -> !AdGlobal.isDisplay(app));
		more = Robolectric.buildActivity(MoreAct.class).setup().get();
		assertEquals(View.GONE, more.findViewById(R.id.more).getVisibility());
		assertTrue(text(more, R.id.text_info).endsWith("版本:1.0"));
	}

	@Test
	public void updateCheckOffersANewerVersionAndReportsTheOthers() throws Exception {
		server.newestVersionCode = 2;
		launch();
		// A newest version code of 2 is above the app's, so a dialog offers the update. Its OK
		// button queues update.apk in DownloadManager.
		AdsActTest.waitFor(() -> ShadowDialog.getLatestDialog() != null);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.custom_dialog_ok).performClick();
		FileSeed seed = DownloadManager.getInstance().mRecodeInfo.isExisted("http://ads.example/cpic/files/update.apk");
		assertNotNull(seed);
		AdsActTest.waitFor(() -> seed.isState(8));

		server.newestVersionCode = 1;
		Activity more = Robolectric.buildActivity(MoreAct.class).setup().get();
		more.findViewById(R.id.checkupdate).performClick();
		AdsActTest.waitFor(() -> "当前已是最新版本!".equals(ShadowToast.getTextOfLatestToast()));

		// The server is stopped and the HTTP proxy points at its closed port, so the check's
		// request fails and the failure toast appears.
		server.stop();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		more.findViewById(R.id.checkupdate).performClick();
		AdsActTest.waitFor(() -> "检查更新失败, 请检查网络!".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void feedbackIsCheckedSentAndKeptWhenRefused() throws Exception {
		Activity propose = Robolectric.buildActivity(ProposeAct.class).setup().get();
		EditText edit = propose.findViewById(R.id.proposal_edittext);
		View send = propose.findViewById(R.id.proposal_text);
		send.performClick();
		assertEquals("内容不能为空!", ShadowToast.getTextOfLatestToast());
		// 101 characters are refused with a toast, and the server receives nothing.
		edit.setText("a".repeat(101));
		send.performClick();
		assertEquals("字数必须小于100字!", ShadowToast.getTextOfLatestToast());
		assertTrue(server.advice.isEmpty());

		// Exactly 100 characters (2 + 98) are accepted and sent with the soft id 1001.
		edit.setText("图片" + "a".repeat(98));
		send.performClick();
		AdsActTest.waitFor(propose::isFinishing);
		assertEquals("图片" + "a".repeat(98), server.advice.get(0)[0]);
		assertEquals("1001", server.advice.get(0)[1]);
		propose = Robolectric.buildActivity(ProposeAct.class).setup().get();
		// After a successful send, a new feedback screen starts empty.
		assertEquals("", text(propose, R.id.proposal_edittext));

		// With adviceResult 0 the server refuses the advice. The screen still closes, but the text
		// is kept and shown on the next feedback screen.
		server.adviceResult = 0;
		((EditText) propose.findViewById(R.id.proposal_edittext)).setText("看不清");
		propose.findViewById(R.id.proposal_text).performClick();
		AdsActTest.waitFor(propose::isFinishing);
		assertEquals("提交失败!", ShadowToast.getTextOfLatestToast());
		propose = Robolectric.buildActivity(ProposeAct.class).setup().get();
		assertEquals("看不清", text(propose, R.id.proposal_edittext));
	}

	@Test
	public void aboutShowsTheVersionAndOpensTheSite() {
		Activity about = Robolectric.buildActivity(AboutAct.class).setup().get();
		assertEquals("V1.0", text(about, R.id.textView2));
		about.findViewById(R.id.wap_solrano_tv).performClick();
		Intent web = shadowOf(about).getNextStartedActivity();
		assertEquals(SimpleWebViewAct.class.getName(), web.getComponent().getClassName());
		// The url extra is the bare host name without a scheme.
		assertEquals("wap.portal.example", web.getStringExtra("url"));
		assertFalse(about.isFinishing());
		about.findViewById(R.id.about_back_home_b).performClick();
		assertTrue(about.isFinishing());
		// The back button finishes the screen without starting another activity.
		assertNull(shadowOf(about).getNextStartedActivity());
	}
}
