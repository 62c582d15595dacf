/*
 * Boots the app's launcher activity with a StandInServer running, lets time pass on both the real
 * and the looper clock, then lays the window out at 480 by 800, prints its visible texts and
 * writes it as a PNG.
 */
package com.solrano.visionTest;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/**
 * Starts the app as Android does, under Robolectric, with the stand-in server from stubs/: the
 * manifest's launcher activity, given a few seconds for its ad bar. Prints the texts on the
 * screen and saves it to target/start.png. Not a test: run it with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		StandInServer server = StandInServer.start();
		try {
			Application app = RuntimeEnvironment.getApplication();
			Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
			// The launcher class comes from the manifest's launch intent; asSubclass throws if it
			// is not an Activity.
			Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Activity act = Robolectric.buildActivity(cls, intent).setup().get();
			// 50 rounds of a real 100 ms sleep and 200 ms of looper time: 5 s of wall time for
			// work on other threads to post back, and 10 s of simulated time for delayed messages.
			for (int i = 0; i < 50; i++) {
				Thread.sleep(100);
				Shadows.shadowOf(act.getMainLooper()).idleFor(Duration.ofMillis(200));
			}
			View root = act.getWindow().getDecorView();
			// Drawing needs a measured, laid-out tree, so the decor view is given a fixed 480 by
			// 800 frame.
			root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, 480, 800);
			System.out.println("Started " + cls.getName() + ":");
			print(root);
			Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
			root.draw(new android.graphics.Canvas(shot));
			try (FileOutputStream out = new FileOutputStream("target/start.png")) {
				// NATIVE graphics mode makes the draw produce real pixels; PNG is lossless, so
				// quality 100 has no effect, and the target folder has to exist already.
				shot.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screen saved to target/start.png");
			ShadowLooper.idleMainLooper();
		} finally {
			// Stops the server even if the run fails.
			server.stop();
		}
	}

	private static void print(View v) {
		// A hidden view is skipped with its whole subtree; empty TextViews and framework views
		// print nothing, but their children are still visited.
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			System.out.println("  " + ((TextView) v).getText());
		} else if (v.getClass().getName().startsWith("com.solrano")) {
			System.out.println("  [" + v.getClass().getSimpleName() + "]");
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
