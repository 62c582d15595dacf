/*
 * Robolectric tests of the shared base library: BllSimple reading XML replies and paging through
 * CPage, error reporting, XmlPull callbacks, UrlUtil query lookup and URL completion, Convert
 * dates and numbers, the download folder, a refused Http request, PicUtil thumbnails, the zoomable
 * image view with its touch listener, and two small widgets.
 */
package solrano.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import solrano.base.bll.BllSimple;
import solrano.base.bll.CPage;
import solrano.base.config.BaseGlobal;
import solrano.base.utils.Convert;
import solrano.base.utils.FileUtil;
import solrano.base.utils.Http;
import solrano.base.utils.PicUtil;
import solrano.base.utils.UrlUtil;
import solrano.base.utils.XmlPull;
import solrano.coustom.view.PageHintBar;
import solrano.coustom.view.ProgressButton;
import solrano.coustom.view.img.ImageZoomView;
import solrano.coustom.view.img.SimpleZoomListener;
import solrano.coustom.view.img.ZoomState;

@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {

	@Test
	public void readsResultInfoAndPageByPosition() throws Exception {
		BllSimple bll = new BllSimple();
		bll.read(FileUtil.ToStream("<root><resultinfo a=\"1\" b=\"好\" c=\"0\" d=\"1\"/>"
				+ "<page x=\"2\" y=\"5\" z=\"12\" w=\"1\"/></root>"));
		assertEquals(1, bll.Result.Result);
		assertEquals("好", bll.Result.Resultmsg);
		assertEquals(1, bll.Result.IsShowMsg);
		assertEquals(2, bll.mPage.getP());
		assertEquals(5, bll.mPage.getPagesize());
		assertEquals(12, bll.mPage.getTotal());
		assertTrue(bll.mPage.hasNextPage());
		// Page 2 of 5-item pages over 12 items: a third page exists, and the 3 here matches the
		// page count ceil(12 / 5).
		assertEquals(3, bll.mPage.getTotalNow());
	}

	@Test
	public void lastPageStopsFurtherRequests() {
		CPage page = new CPage(3, 5, 12);
		page.setIndex(1);
		BllSimple bll = new BllSimple();
		// CPage(3, 5, 12) is the last of three pages; port 1 on localhost should refuse any
		// request, yet IsError stays false and the page stays 3, so the call stops at the
		// last-page check.
		bll.get(RuntimeEnvironment.getApplication(), "http://127.0.0.1:1/none", null, page);
		// Runs pending main-looper work before the latest toast is read.
		ShadowLooper.idleMainLooper();
		assertEquals("当前已是最后一页", ShadowToast.getTextOfLatestToast());
		assertEquals(3, page.getP());
		assertFalse(bll.Result.IsError);
	}

	@Test
	public void parseErrorStaysAnErrorAndTheDocumentEndIsSeen() throws Exception {
		BllSimple bll = new BllSimple();
		bll.SetError(new Exception("bad reply"));
		// A later SetResult with a fresh Http does not clear the error; ErrorMsg holds the
		// exception's toString, class name then message.
		bll.SetResult(new Http());
		assertTrue(bll.Result.IsError);
		assertEquals("java.lang.Exception: bad reply", bll.Result.ErrorMsg);

		// A one-element array lets the anonymous subclass set a flag, since it can capture only
		// effectively final locals.
		boolean[] ended = new boolean[1];
		new XmlPull() {
			@Override
			public void endDocument() {
				ended[0] = true;
			}
		}.read(FileUtil.ToStream("<root/>"));
		assertTrue(ended[0]);
	}

	@Test
	public void urlValuesAndFullUrls() {
		// Keys match whole: looking up id does not hit the id inside myid.
		assertEquals("3", UrlUtil.getValueInQuery("myid=5&id=3", "id"));
		assertEquals("5", UrlUtil.getValueInQuery("myid=5&id=3", "myid"));
		// An existing vs value, filled or empty, becomes 1; a relative path is put after the
		// configured base and gets vs=1 joined with & or ?.
		assertEquals("http://a.example/p?x=2&vs=1&y=3", UrlUtil.getFullUrl("http://a.example/p?x=2&vs=10&y=3"));
		assertEquals("http://a.example/p?vs=1", UrlUtil.getFullUrl("http://a.example/p?vs="));
		assertTrue(UrlUtil.getFullUrl("page/list.jsp?x=1").endsWith(".example/page/list.jsp?x=1&vs=1"));
		assertTrue(UrlUtil.getFullUrl("page/list.jsp").endsWith(".example/page/list.jsp?vs=1"));
	}

	@Test
	public void todayAndYesterdayFollowTheLocalDay() {
		TimeZone utc = TimeZone.getDefault();
		// The default zone is shared by the whole JVM, so it is changed for this test only and
		// restored in finally.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
		try {
			Calendar midnight = Calendar.getInstance();
			midnight.set(Calendar.HOUR_OF_DAY, 0);
			midnight.set(Calendar.MINUTE, 0);
			midnight.set(Calendar.SECOND, 0);
			// One minute after local midnight is today 00:01; one minute before it is yesterday
			// 23:59.
			assertEquals("今天 00:01", Convert.getFormatData(midnight.getTimeInMillis() + 60000));
			assertEquals("昨天 23:59", Convert.getFormatData(midnight.getTimeInMillis() - 60000));
		} finally {
			TimeZone.setDefault(utc);
		}
	}

	@Test
	public void downloadPathDefaultsToAFolderOnTheCard() {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		BaseGlobal.initDownloadSavePath(act);
		// The path ends with a separator and the folder already exists.
		assertTrue(BaseGlobal.getDownloadFileSavePath().endsWith(File.separator));
		assertTrue(new File(BaseGlobal.getDownloadFileSavePath()).isDirectory());
	}

	@Test
	public void readsOnlyWholeNumbers() {
		assertEquals(-12, Convert.ToInt("-12"));
		assertEquals(7, Convert.ToInt("1.5", 7));
		assertEquals(7, Convert.ToInt(null, 7));
		assertEquals(7, Convert.ToInt("12a", 7));
		// 99999999999 exceeds Integer.MAX_VALUE (2147483647), so ToInt falls back to the default,
		// as it does for decimals, null and trailing letters, while ToLong reads it.
		assertEquals(7, Convert.ToInt("99999999999", 7));
		assertEquals(99999999999L, Convert.ToLong("99999999999"));
	}

	@Test
	public void failedRequestIsAnErrorWithItsMessage() throws Exception {
		int port;
		// Binding port 0 yields a free port; closing the socket at once leaves nothing listening
		// there, so the request is refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		Http http = new Http();
		http.get(RuntimeEnvironment.getApplication(), "http://127.0.0.1:" + port + "/x", "a=1", null);
		assertTrue(http.isError());
		assertTrue(http.getErrorMsg(), http.getErrorMsg().contains("ConnectException"));
		assertTrue(http.haveNet());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void thumbnailIsDecodedDownToAboutTheAskedSize() throws Exception {
		File file = File.createTempFile("pic", ".png");
		FileOutputStream fos = new FileOutputStream(file);
		Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, fos);
		fos.close();
		Bitmap thumb = PicUtil.getThumbnailBitmap(file.getPath(), 100, 100);
		// 400 by 200 decoded down by 2 gives 200 by 100: the smaller side meets the asked 100 and
		// the 2:1 shape stays; with width -1 the height 50 is met, and a missing file gives null.
		assertEquals(200, thumb.getWidth());
		assertEquals(100, thumb.getHeight());
		assertEquals(50, PicUtil.getThumbnailBitmap(file.getPath(), -1, 50).getHeight());
		assertNull(PicUtil.getThumbnailBitmap(file.getPath() + ".none", 10, 10));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void zoomDrawsASmallerPartOfThePicture() {
		Bitmap picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		Paint blue = new Paint();
		blue.setColor(Color.BLUE);
		new Canvas(picture).drawRect(100, 0, 200, 100, blue);
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		ImageZoomView view = new ImageZoomView(act, null);
		ZoomState state = new ZoomState();
		view.setImage(picture);
		view.setZoomState(state);
		state.resetZoomState();
		view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 100, 100);
		// A 200 by 100 picture fit to the 100-wide view is 100 by 50, centred: top 25, bottom 75.
		assertEquals(25, view.getRectDst().top);
		assertEquals(75, view.getRectDst().bottom);

		state.setZoom(4f);
		state.setPanX(0.25f);
		// notifyObservers pushes the new zoom and pan to the view; at zoom 4 the rect fills the
		// height, and panX 0.25 keeps the view on the red left half, so both corners are red.
		state.notifyObservers();
		assertEquals(0, view.getRectDst().top);
		assertEquals(100, view.getRectDst().bottom);
		Bitmap shown = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shown));
		assertEquals(Color.RED, shown.getPixel(1, 1));
		assertEquals(Color.RED, shown.getPixel(98, 98));
		assertFalse(state.isBackToInit());

		// A pinch whose fingers have the ids 1 and 2, as after a third finger lifted.
		SimpleZoomListener touch = new SimpleZoomListener(view);
		touch.setZoomState(state);
		state.resetZoomState();
		touch.onTouch(view, twoFingers(MotionEvent.ACTION_POINTER_2_DOWN, 40, 60));
		// The fingers spread from 20 px (40 to 60) to 30 px (35 to 65); the move is handled and
		// the zoom rises above 2.
		assertTrue(touch.onTouch(view, twoFingers(MotionEvent.ACTION_MOVE, 35, 65)));
		assertTrue(state.getZoom() > 2);
	}

	private static MotionEvent twoFingers(int action, float x1, float x2) {
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[2];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[2];
		for (int i = 0; i < 2; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			// Pointer ids 1 and 2, not 0 and 1, with both fingers at y 50.
			ids[i].id = i + 1;
			at[i] = new MotionEvent.PointerCoords();
			at[i].x = i == 0 ? x1 : x2;
			at[i].y = 50;
		}
		return MotionEvent.obtain(0, 0, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void emptyPageBarAndButtonsThatStartWithoutASpinner() {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		PageHintBar pages = new PageHintBar(act);
		pages.setTotalPages(0);
		// Zero pages adds no children, and a new ProgressButton hides its spinner.
		assertEquals(0, pages.getChildCount());
		ProgressButton button = new ProgressButton(act);
		assertEquals(View.GONE, button.mProgressBar.getVisibility());
	}
}
