package com.solrano.ads.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrano.ads.AdsAct;
import com.solrano.ads.bll.BllAds;
import com.solrano.ads.object.AdInfo;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.solrano.ads.AdsActTest;
import server.StandInServer;
import solrano.base.act.SimpleWebViewAct;
import solrano.base.config.BasePath;
import solrano.base.utils.ObjectIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsBarTest {
	private StandInServer server;
	private Activity act;

	@Before
	public void start() {
		server = StandInServer.start();
		// Without the cache file, the first bar in each test fetches its list from the server.
		new File(AdsBar.ADS_CACHE_PATH).delete();
		act = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void stop() {
		server.stop();
	}

	/** An ad bar placed on a plain screen, loading its ads with their pictures. */
	AdsBar placeBar() {
		LinearLayout screen = new LinearLayout(act);
		act.setContentView(screen);
		AdsBar bar = new AdsBar(act);
		screen.addView(bar);
		bar.loadAds(true);
		return bar;
	}

	static boolean bannerSaved(int appid) {
		String url = "http://ads.example/cpic/pic/banner" + appid + ".png";
		// The test expects each banner in the cache directory, named by the url's hashCode
		// followed by p.
		return new File(BasePath.getCachePath() + url.hashCode() + "p").length() > 0;
	}

	static void tick(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static void waitShown(AdsBar bar) {
		AdsActTest.waitFor(() -> {
			// Each poll advances the looper clock one second, so delayed posts such as the showing
			// of the bar run.
			tick(1000);
			return bar.getVisibility() == View.VISIBLE;
		});
	}

	static long cachedTime() {
		return ((BllAds) ObjectIO.readObject(AdsBar.ADS_CACHE_PATH)).mTime;
	}

	@Test
	public void barShowsTheSavedPicturesInTurnOpensTheAdAndCloses() {
		AdsBar bar = placeBar();
		// The bar stays hidden until its pictures are saved.
		assertEquals(View.GONE, bar.getVisibility());
		AdsActTest.waitFor(() -> bannerSaved(102) && bannerSaved(104) && bannerSaved(101) && bannerSaved(107));
		tick(1000);
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertNotNull(((ImageView) bar.findViewById(com.solrano.ads.R.id.ad_pic_iv)).getDrawable());
		assertEquals(0, bar.getAdShowingPosition());
		bar.performClick();
		Intent detail = shadowOf(act).getNextStartedActivity();
		assertEquals(AdsAct.class.getName(), detail.getComponent().getClassName());
		// View type 1 with the first ad's info (102) opens the ad's detail directly.
		assertEquals(1, detail.getIntExtra(AdsAct.INTENT_KEY_VIEW_TYPE, 0));
		assertEquals(102, ((AdInfo) detail.getSerializableExtra(AdsAct.INTENT_KEY_APPINFO)).getAppid());

		// 3*8000 ms moves three turns on from position 0 to position 3, with 500 ms to spare. The
		// ad at that position opens in the web view.
		tick(3 * 8000 + 500);
		assertEquals(3, bar.getAdShowingPosition());
		bar.performClick();
		assertEquals(SimpleWebViewAct.class.getName(),
				shadowOf(act).getNextStartedActivity().getComponent().getClassName());

		bar.findViewById(com.solrano.ads.R.id.ad_close_iv).performClick();
		assertEquals(View.GONE, bar.getVisibility());
		// Two more turns' worth of time with the bar closed leaves it hidden and its position
		// unchanged, so closing stops the turning.
		tick(16000);
		assertEquals(View.GONE, bar.getVisibility());
		assertEquals(3, bar.getAdShowingPosition());
	}

	@Test
	public void listIsReadFromAdsDatForHalfAnHourThenFetchedAgain() {
		waitShown(placeBar());
		long first = cachedTime();
		waitShown(placeBar());
		// A second bar within the half hour reads the cache, so the saved time stays the same.
		assertEquals(first, cachedTime());

		BllAds old = (BllAds) ObjectIO.readObject(AdsBar.ADS_CACHE_PATH);
		// Moving the saved time back 31 minutes, past the half hour, makes the next bar fetch
		// again and save a fresh time.
		old.mTime -= 31 * 60 * 1000L;
		ObjectIO.saveObject(old, AdsBar.ADS_CACHE_PATH);
		waitShown(placeBar());
		assertTrue(cachedTime() >= first);
	}
}
