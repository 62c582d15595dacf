/*
 * Robolectric tests of the quiz flow, each run with its own StandInServer, started before and
 * stopped after every test. startTest clicks the main screen's start entry and builds QuestionAct
 * from the intent that click fired, so the screen gets the extras a real launch gives it. The
 * tests check the first question, pinch and drag on its picture, the summed score passed to
 * ResultAct, timeouts, the back-key dialog, and how ResultAct shows a score.
 */
package com.solrano.visionTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;
import solrano.coustom.view.img.StdImgZoomView;

@RunWith(RobolectricTestRunner.class)
public class QuestionTest {
	private StandInServer server;

	@Before
	public void startServer() {
		server = StandInServer.start();
	}

	@After
	public void stopServer() {
		// Runs even after a failing test, so no server outlives its test.
		server.stop();
	}

	/** Opens the test from the main screen's start entry. */
	private QuestionAct startTest() {
		MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
		main.findViewById(R.id.statr_test_tv).performClick();
		// Robolectric records the intent rather than launching it, so QuestionAct is built from it
		// by hand.
		Intent intent = shadowOf(main).getNextStartedActivity();
		return (QuestionAct) Robolectric.buildActivity(QuestionAct.class, intent).setup().get();
	}

	private static String text(Activity act, int id) {
		return ((TextView) act.findViewById(id)).getText().toString();
	}

	private static void tapAnswer(QuestionAct act, int position) {
		GridView grid = act.findViewById(R.id.grid);
		// No row view is passed; the position doubles as the row id.
		grid.performItemClick(null, position, position);
	}

	private static MotionEvent event(int action, float... xy) {
		// xy holds one x,y pair per pointer: event(ACTION_MOVE, 125, 150, 275, 150) makes pointers
		// 0 and 1, and an odd trailing value is dropped by the integer division.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		return MotionEvent.obtain(now, now, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void questionsShowOneAtATimeAndTheScoreGoesToTheResult() {
		QuestionAct act = startTest();
		assertEquals("图中是什么颜色?", text(act, R.id.question_title_tv));
		assertEquals("(1/5)", text(act, R.id.page_hint_tv));
		GridView grid = act.findViewById(R.id.grid);
		assertEquals(4, grid.getAdapter().getCount());
		assertEquals("红色", ((TextView) grid.getAdapter().getView(0, null, grid)).getText().toString());
		// The countdown text has a leading space.
		assertEquals(" 10", text(act, R.id.time_limit_tv));

		StdImgZoomView pic = act.findViewById(R.id.question_pic_iv);
		// A fixed 400 by 300 layout gives the picture's destination rect a known size, which it
		// fills at first.
		pic.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
		pic.layout(0, 0, 400, 300);
		Rect before = new Rect(pic.getRectDst());
		assertEquals(new Rect(0, 0, 400, 300), before);
		pic.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 150));
		// The fingers start 100 px apart (150 to 250) and spread to 150 px (125 to 275), a pinch
		// that has to mark the view as changed.
		pic.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_2_DOWN, 150, 150, 250, 150));
		pic.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 125, 150, 275, 150));
		assertTrue(pic.hasChange());
		pic.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_2_UP, 125, 150, 275, 150));
		// With one finger left, moving it from x 125 to 425 drags the picture right, past a left
		// edge of 0.
		pic.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 425, 150));
		assertTrue(pic.getRectDst().left > 0);

		// Trailing numbers are the points each tap should score: 20 + 10 + 0 + 10 + 20 = 60,
		// checked at the end.
		tapAnswer(act, 0); // 20
		assertEquals("(2/5)", text(act, R.id.page_hint_tv));
		tapAnswer(act, 2); // 10
		tapAnswer(act, 3); // 0
		tapAnswer(act, 2); // 10
		tapAnswer(act, 1); // 20
		assertTrue(act.isFinishing());
		Intent result = shadowOf(act).getNextStartedActivity();
		assertEquals(ResultAct.class.getName(), result.getComponent().getClassName());
		// A default of -1 tells a missing extra apart from a real 0.
		assertEquals(60, result.getIntExtra(ResultAct.KEY_SCORE_GOT, -1));
	}

	/** Lets the countdown run, a second at a time. */
	private static void seconds(Activity act, int n) {
		for (int i = 0; i < n; i++) {
			// idleFor advances the main looper's clock one second and runs what falls due, so a
			// tick that posts the next tick keeps running.
			shadowOf(act.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
	}

	@Test
	public void theCountdownMovesOnWhenItRunsOut() {
		QuestionAct act = startTest();
		seconds(act, 9);
		// After 9 seconds one is left on the first question; the tenth moves to question 2 and
		// restarts at 10.
		assertEquals(" 1", text(act, R.id.time_limit_tv));
		assertEquals("(1/5)", text(act, R.id.page_hint_tv));
		seconds(act, 1);
		assertEquals("(2/5)", text(act, R.id.page_hint_tv));
		assertEquals(" 10", text(act, R.id.time_limit_tv));
		// 余下各题都等到超时: 0分
		seconds(act, 10 + 10 + 8 + 8);
		// Nothing was answered, so the result carries 0 points.
		assertEquals(0, shadowOf(act).getNextStartedActivity().getIntExtra(ResultAct.KEY_SCORE_GOT, -1));
	}

	@Test
	public void backAsksBeforeLeavingTheTest() {
		QuestionAct act = startTest();
		// True means the key was consumed: a confirmation dialog opens instead of the screen
		// closing.
		assertTrue(act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_cancel).performClick();
		assertFalse(act.isFinishing());
		// Each press opens a new dialog, and getLatestDialog returns this second one.
		act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_ok).performClick();
		assertTrue(act.isFinishing());
	}

	private ResultAct result(int score) {
		Intent intent = new Intent().putExtra(ResultAct.KEY_SCORE_GOT, score);
		return Robolectric.buildActivity(ResultAct.class, intent).setup().get();
	}

	@Test
	public void resultShowsTheScoreItsRatingAndTheWayOn() {
		ResultAct act = result(60);
		assertEquals("60分", text(act, R.id.total_score_tv));
		// The three scores checked fit rating = score / 20: 60 gives 3, 0 gives 0, 90 gives 4.5.
		assertEquals(3f, ((RatingBar) act.findViewById(R.id.result_rating_bar)).getRating(), 0f);
		// The extra line is hidden for 60 but shows the zero_score string for 0.
		assertEquals(View.GONE, act.findViewById(R.id.result_b_tv).getVisibility());
		act.findViewById(R.id.result_go_more_iv).performClick();
		assertEquals(MoreAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
		act.findViewById(R.id.result_back_home_iv).performClick();
		assertTrue(act.isFinishing());

		act = result(0);
		assertEquals(0f, ((RatingBar) act.findViewById(R.id.result_rating_bar)).getRating(), 0f);
		assertEquals(View.VISIBLE, act.findViewById(R.id.result_b_tv).getVisibility());
		assertEquals(act.getString(R.string.zero_score), text(act, R.id.result_b_tv));
		assertEquals(4.5f, ((RatingBar) result(90).findViewById(R.id.result_rating_bar)).getRating(), 0f);
	}
}
