/*
 * Robolectric tests of three base screens: SimpleWebViewAct, DirBrowseAct and FileBrowseAct. Each
 * picker's starting folder is set by writing the SharedPreferences entry it reads, over folders
 * and files made in a TemporaryFolder, and later starts show what a picker saved. Helpers find the
 * picker list as the third child of content_linear, build its rows through the adapter, read each
 * row's name from mInfo and tap rows with performItemClick.
 */
package solrano.base.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.solrano.base.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import solrano.coustom.view.ItemHintMoreView;
import solrano.coustom.view.TitleBarC;

@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static void back(Activity act) {
		// A full press, down then up, as a real back key sends.
		act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private static <T extends Activity> T start(Class<T> cls, Intent intent) {
		// setClass points the given intent at cls, changing that intent object itself.
		return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls))
				.setup().get();
	}

	/** The picker's title bar, notice text and list: the three children of content_linear. */
	private static ViewGroup content(Activity act) {
		return (ViewGroup) act.findViewById(R.id.content_linear);
	}

	private static ListView list(Activity act) {
		return (ListView) content(act).getChildAt(2);
	}

	private static ItemHintMoreView row(Activity act, int pos) {
		ListView lv = list(act);
		// A new row built by the adapter, so no layout pass is needed to read it.
		return (ItemHintMoreView) lv.getAdapter().getView(pos, null, lv);
	}

	private static void tap(Activity act, int pos) {
		ListView lv = list(act);
		lv.performItemClick(row(act, pos), pos, pos);
	}

	private static List<String> names(Activity act) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list(act).getAdapter().getCount(); i++)
			names.add(row(act, i).mInfo.getText().toString());
		return names;
	}

	private File file(File dir, String name, int bytes) throws Exception {
		File f = new File(dir, name);
		FileOutputStream out = new FileOutputStream(f);
		// Zero bytes of the given length; only the size matters, as when 1536 bytes show as 1.50
		// KB.
		out.write(new byte[bytes]);
		out.close();
		return f;
	}

	@Test
	public void webViewLoadsTheUrlClosesWithoutOneAndBackWalksTheHistory() {
		Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
		SimpleWebViewAct.loadUrl(caller, "http://www.example.com/a");
		// loadUrl starts the screen from the caller, and the recorded intent is used to build it.
		SimpleWebViewAct act = start(SimpleWebViewAct.class, shadowOf(caller).getNextStartedActivity());
		WebView web = (WebView) act.findViewById(R.id.simple_webview_webview);
		assertEquals("http://www.example.com/a", shadowOf(web).getLastLoadedUrl());

		// the shadow keeps no history of its own: the pages are recorded as visited
		shadowOf(web).pushEntryToHistory("http://www.example.com/a");
		// The page-load callbacks run; the client then claims the link to b and loads it in the
		// same view.
		shadowOf(web).performSuccessfulPageLoadClientCallbacks();
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.example.com/b"));
		assertEquals("http://www.example.com/b", shadowOf(web).getLastLoadedUrl());
		shadowOf(web).pushEntryToHistory("http://www.example.com/b");
		ShadowLooper.idleMainLooper();
		assertEquals(100, ((ProgressBar) act.findViewById(R.id.simple_webview_progress)).getProgress());
		// With a and b in history the first back steps back in the WebView; the second finds
		// nothing left and closes the screen.
		back(act);
		assertFalse(act.isFinishing());
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		back(act);
		assertTrue(act.isFinishing());

		// Without a URL the screen closes at once.
		assertTrue(start(SimpleWebViewAct.class, new Intent()).isFinishing());
	}

	@Test
	public void dirPickerBrowsesAndReturnsTheChosenFolder() throws Exception {
		// No folder chosen yet: the screen asks for /sdcard.
		DirBrowseAct first = start(DirBrowseAct.class, new Intent());
		// With no saved folder the picker starts at /sdcard.
		assertEquals("/sdcard", first.mNoticeBar.mNoticeTv.getText().toString());

		File root = tmp.newFolder("root");
		new File(root, "a/a1").mkdirs();
		new File(root, "b").mkdir();
		file(root, "f.txt", 3);
		// The saved path ends in a separator, but the notice shows it without one; the preferences
		// file name and the key are the same string.
		RuntimeEnvironment.getApplication().getSharedPreferences("DirBrowseAct.PreSelectPath", 0).edit()
				.putString("DirBrowseAct.PreSelectPath", root.getPath() + File.separator).commit();

		DirBrowseAct act = start(DirBrowseAct.class, new Intent());
		assertEquals(root.getPath(), act.mNoticeBar.mNoticeTv.getText().toString());
		List<String> names = names(act);
		Collections.sort(names);
		// Only folders are listed, so f.txt is absent; names are sorted because the listing order
		// is not fixed.
		assertEquals("[a, b]", names.toString());

		tap(act, names(act).indexOf("a"));
		assertEquals(new File(root, "a").getPath(), act.mNoticeBar.mNoticeTv.getText().toString());
		assertEquals("[a1]", names(act).toString());

		TitleBarC bar = (TitleBarC) content(act).getChildAt(0);
		// The left title button goes up a level; the right one reloads, picking up the new folder
		// c.
		bar.mButtonLeft.performClick();
		assertEquals(2, names(act).size());
		new File(root, "c").mkdir();
		bar.mButtonRight.performClick();
		assertEquals(3, names(act).size());

		ItemHintMoreView b = row(act, names(act).indexOf("b"));
		assertEquals("选定", b.mInfoB.getText().toString());
		// Choosing b returns RESULT_OK with its path plus a separator, and the next start opens at
		// b.
		b.mInfoB.performClick();
		assertTrue(act.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
		String chosen = shadowOf(act).getResultIntent().getStringExtra(DirBrowseAct.KEY_SELECTED_PATH_BUNDLE);
		assertEquals(new File(root, "b").getPath() + File.separator, chosen);

		DirBrowseAct again = start(DirBrowseAct.class, new Intent());
		assertEquals(new File(root, "b").getPath(), again.mNoticeBar.mNoticeTv.getText().toString());
	}

	@Test
	public void filePickerListsMatchingFilesAndReturnsTheTappedOne() throws Exception {
		File root = tmp.newFolder("root");
		File sub = new File(root, "sub");
		sub.mkdir();
		file(sub, "in.mp3", 5);
		file(root, "song.mp3", 1536);
		file(root, "notes.txt", 3);
		file(root, ".hidden.png", 3);
		File pic = new File(root, "PIC.PNG");
		FileOutputStream out = new FileOutputStream(pic);
		Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		RuntimeEnvironment.getApplication().getSharedPreferences("PreSelectPath.FileBrowseAct", 0).edit()
				.putString("PreSelectPath.FileBrowseAct", root.getPath()).commit();

		Intent intent = new Intent().putExtra(FileBrowseAct.KEY_SELECTED_FILTER_SUFFIX, new String[] { ".png", ".mp3" });
		FileBrowseAct act = start(FileBrowseAct.class, intent);
		// Only .png and .mp3 files show, matched without regard to case (PIC.PNG); notes.txt and
		// the dot-named .hidden.png are left out. The folder comes first, and two fixed entries
		// end the list: up one level, then the current folder.
		assertEquals("[sub, PIC.PNG, song.mp3, 返回上一级, 当前目录]", names(act).toString());
		assertEquals(View.GONE, row(act, 0).mInfoB.getVisibility());
		// 1536 bytes / 1024 = 1.50 KB; a folder row hides its size.
		assertEquals("1.50 KB", row(act, 2).mInfoB.getText().toString());
		assertEquals(R.drawable.folder, shadowOf(row(act, 0).mIcon.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.ci_audio, shadowOf(row(act, 2).mIcon.getDrawable()).getCreatedFromResId());
		// A picture row uses the picture itself, 20 px wide, as its icon.
		assertEquals(20, ((BitmapDrawable) row(act, 1).mIcon.getDrawable()).getBitmap().getWidth());

		tap(act, 0);
		assertEquals("[in.mp3, 返回上一级, 当前目录]", names(act).toString());
		// Row 1 inside sub is the up entry, back to the five root rows; row 4, the current-folder
		// entry, stays put.
		tap(act, 1);
		assertEquals(5, names(act).size());
		tap(act, 4);
		assertEquals(5, names(act).size());

		tap(act, 1);
		assertTrue(act.isFinishing());
		// Tapping a file returns its path, and the next start opens in root again.
		assertEquals(pic.getPath(), shadowOf(act).getResultIntent().getStringExtra(FileBrowseAct.KEY_SELECTED_PATH_BUNDLE));
		assertEquals(root.getPath(), start(FileBrowseAct.class, intent).mNoticeBar.mNoticeTv.getText().toString());
	}

	@Test
	public void withoutFilterAllButHiddenShowFoldersFirstThenChineseOrder() throws Exception {
		File root = tmp.newFolder("root");
		new File(root, "最后").mkdir();
		new File(root, ".git").mkdir();
		file(root, "张.txt", 1);
		file(root, "李.doc", 1);
		file(root, "阿.bin", 1);
		RuntimeEnvironment.getApplication().getSharedPreferences("PreSelectPath.FileBrowseAct", 0).edit()
				.putString("PreSelectPath.FileBrowseAct", root.getPath()).commit();
		// Without a filter every non-hidden entry shows, .git excepted; files follow pinyin order
		// a, li, zhang.
		FileBrowseAct act = start(FileBrowseAct.class, new Intent());
		// the folder comes first though its name sorts last (zui after zhang)
		assertEquals("[最后, 阿.bin, 李.doc, 张.txt, 返回上一级, 当前目录]", names(act).toString());
	}
}
