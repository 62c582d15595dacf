/*
 * Lets the user pick a file, optionally limited to given suffixes, and returns its absolute path
 * to the caller. It starts in the directory and list position saved from the last pick, or in
 * ROOT_PATH. Each browseTo either lists a directory through fill or, for a file, saves the state,
 * sets the result and finishes. fill builds sorted entries plus trailing navigation entries, binds
 * a new adapter and starts a thumbnail task that refreshes the list when done; mLoadThumbnailTask
 * holds that task so it can be stopped when the list is rebuilt or the activity is destroyed.
 */
package solrano.base.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.solrano.base.R;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import solrano.base.utils.ChineseCharComp;
import solrano.base.utils.OnFinishedListener;
import solrano.coustom.view.ListViewC;
import solrano.coustom.view.NoticeBar;
import solrano.coustom.view.Params;
import solrano.coustom.view.TitleBarC;

public class FileBrowseAct extends Activity {
    private static final String KEY_SELECTED_PATH_PREFERENCES = "PreSelectPath.FileBrowseAct";

    private static final String KEY_PRE_SELECTED_PREFERENCES = "PreSelection.FileBrowseAct";

    public static final String KEY_SELECTED_PATH_BUNDLE = "SelectedPath.FileBrowseAct";

    public static final String KEY_SELECTED_FILTER_SUFFIX = "SelectedPath.suffix";

    private static final String ROOT_PATH = "/sdcard";

    private LinearLayout mContentView;

    private SharedPreferences mPreferences;

    protected NoticeBar mNoticeBar;

    private TitleBarC mTitleBarC;

    /**
     * Starts at ROOT_PATH so upOneLevel and refresh have a directory even if the first browseTo
     * does not set one.
     */
    private File mCurrentDirectory = new File(ROOT_PATH);

    /**
     * List position of the last tapped entry; it is applied as the selection of each newly filled
     * list, saved with the chosen file and reset to 0 by a refresh.
     */
    private int mPreSelection = 0;

    private ListViewC mListView;

    private List<FileBrowseItemB> mDirectoryEntries = new ArrayList<FileBrowseItemB>();

    private FileBrowseItemB.LoadThumbnailTask mLoadThumbnailTask;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        this.setContentView(R.layout.content_linear);

        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLoadThumbnailTask != null)
            mLoadThumbnailTask.setLetGo(false);
        System.gc();
    }

    protected void initView() {
        this.mContentView = (LinearLayout) this.findViewById(R.id.content_linear);
        this.mTitleBarC = new TitleBarC(this);
        this.mTitleBarC.setText(0, "选择文件",
                R.drawable.in_btn_refresh);

        mTitleBarC.mButtonLeft.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (!upOneLevel())
                    FileBrowseAct.this.finish();
            }

        });

        this.mTitleBarC.mButtonRight.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                browseTo(mCurrentDirectory);
            }

        });
        this.mNoticeBar = new NoticeBar(this);
        this.mNoticeBar.mIconIv.setVisibility(View.GONE);

        this.mListView = new ListViewC(this);
        this.mListView.setBackgroundColor(Color.WHITE);
        this.mListView.setDivider(Params.getDivider());
        this.mListView.setDividerHeight(1);
        this.mListView.setCacheColorHint(Color.WHITE);
        this.mListView.setOnItemClickListener(mOnItemClickListener);
        this.mListView.setSelector(R.drawable.bg_listitem_selector);

        mContentView.addView(mTitleBarC);
        mContentView.addView(mNoticeBar);
        mContentView.addView(mListView);
    }

    /**
     * File names are lowercased before comparing, so suffixes given in lower case match names of
     * any case; for example, ".txt" accepts "Notes.TXT".
     */
    String[] filterSuffix;

    private void initData() {
        mPreferences = getSharedPreferences(KEY_SELECTED_PATH_PREFERENCES,
                Context.MODE_PRIVATE);

        String filePath = mPreferences.getString(KEY_SELECTED_PATH_PREFERENCES, "");
        mPreSelection = mPreferences.getInt(KEY_PRE_SELECTED_PREFERENCES, 0);

        Bundle bundle = this.getIntent() == null ? null : this.getIntent()
                .getExtras();
        if (bundle != null) {
            filterSuffix = bundle.getStringArray(KEY_SELECTED_FILTER_SUFFIX);
        }

        mFilenameFilter = new FilenameFilter() {
            public boolean accept(File dir, String filename) {
                // Names starting with a dot are hidden even when no suffix filter is set.
                if (filename.startsWith("."))
                    return false;

                if (filterSuffix == null)
                    return true;

                File file = new File(dir, filename);
                // Directories always pass so the user can navigate into them; only files are
                // matched against the suffixes.
                if (!file.isDirectory()) {
                    filename = filename.toLowerCase();
                    for (String suffix : filterSuffix)
                        if (filename.endsWith(suffix))
                            return true;
                    return false;
                } else
                    return true;
            }
        };

        // A missing, empty or no-longer-existing saved directory falls back to ROOT_PATH.
        if (filePath == null || filePath.length() == 0 || !new File(filePath).isDirectory()) {
            browseToRoot();
        } else {
            browseTo(new File(filePath));
        }
    }

    private void browseToRoot() {
        browseTo(new File(ROOT_PATH));
    }

    private boolean upOneLevel() {
        boolean flag;
        if (mCurrentDirectory.getParent() != null) {
            browseTo(mCurrentDirectory.getParentFile());
            flag = true;
        } else
            flag = false;
        return flag;
    }

    private FilenameFilter mFilenameFilter;

    private void browseTo(File file) {
        // A path that is neither a directory nor a file, such as a deleted entry, does nothing.
        if (file.isDirectory()) {
            this.mCurrentDirectory = file;
            // 设置标题
            this.setTitle(file.getAbsolutePath());

            fill(file.listFiles(mFilenameFilter));
            mListView.setSelection(mPreSelection);
        } else if (file.isFile()) {
            // The parent directory and position are saved so the next launch reopens there with
            // the list at the same entry.
            mPreferences.edit().putString(KEY_SELECTED_PATH_PREFERENCES,
                    file.getParent()).commit();
            mPreferences.edit().putInt(KEY_PRE_SELECTED_PREFERENCES, mPreSelection)
                    .commit();

            Intent intent = new Intent();

            Bundle bundle = new Bundle();
            bundle.putString(FileBrowseAct.KEY_SELECTED_PATH_BUNDLE,
                    file.getAbsolutePath());

            intent.putExtras(bundle);
            this.setResult(Activity.RESULT_OK, intent);

            this.finish();
        }
    }

    /**
     * 设置当前目录标题
     *
     * @param curPath
     */
    protected void setTitle(String curPath) {
        this.mNoticeBar.mNoticeTv.setText(curPath);
    }

    private void fill(File[] files) {
        // listFiles gives null for an unreadable directory; an empty array yields a list of only
        // the navigation entries.
        if (files == null)
            files = new File[] {};

        // The previous thumbnail task is stopped before the entry list it was given is cleared and
        // refilled.
        if (mLoadThumbnailTask != null)
            mLoadThumbnailTask.setLetGo(false);

        this.mDirectoryEntries.clear();

        final FileBrowseItemListAdapter itla = new FileBrowseItemListAdapter(this);

        int i = 0;
        File currentFile;
        for (int length = files.length; i < length; ++i) {
            currentFile = files[i];
            this.mDirectoryEntries.add(new FileBrowseItemB(this, currentFile));
        }

        // Sorting happens before the navigation entries are appended, so they always stay at the
        // end.
        Collections.sort(this.mDirectoryEntries, new ChineseCharComp());

        String parentPath = this.mCurrentDirectory.getParent();
        // The up entry is left out when the parent is "/", as in /sdcard, so list navigation stops
        // one level below the root; the title bar button can still go higher.
        if (parentPath != null && !parentPath.equals("/"))
            this.mDirectoryEntries
                    .add(new FileBrowseItemB(getString(R.string.up_one_level),
                            this.getResources().getDrawable(R.drawable.in_btn_back3)));

        this.mDirectoryEntries.add(new FileBrowseItemB(getString(R.string.current_dir),
                this.getResources().getDrawable(R.drawable.in_btn_refresh2)));

        itla.setListItems(this.mDirectoryEntries);
        this.mListView.setAdapter(itla);

        // The callback is bound to this fill's adapter, so a task that finishes late refreshes the
        // adapter it was started with.
        mLoadThumbnailTask = FileBrowseItemB.loadThumbnail(mDirectoryEntries,
                new OnFinishedListener() {
                    @Override
                    public void finish(Object... objs) {
                        itla.notifyDataSetChanged();
                    }
                });
    }

    protected AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            String selectedFileString = mDirectoryEntries.get(position).getName();
            // Navigation entries are recognised by their display names, compared with the same
            // string resources used in fill.
            if (selectedFileString.equals(getString(R.string.current_dir))) {
                mPreSelection = 0;
                // 刷新
                FileBrowseAct.this.browseTo(mCurrentDirectory);
            } else if (selectedFileString.equals(getString(R.string.up_one_level))) {
                FileBrowseAct.this.upOneLevel();
            } else {
                // The tapped index becomes the selection of the next listing, so opening entry 5
                // scrolls the new list to its sixth row; if the entry is a file, the index is
                // saved with it.
                mPreSelection = position;
                FileBrowseAct.this.browseTo((mDirectoryEntries.get(position)).getFile());
            }
        }
    };
}
