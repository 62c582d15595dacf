/*
 * Lets the user pick a directory and returns its path to the caller as a result. It starts in the
 * last chosen directory stored in shared preferences, or in ROOT_PATH when none is stored or it is
 * no longer a directory, and lists only subdirectories. Tapping a row descends into it, the left
 * title button goes up a level or closes at the filesystem root, and the right one re-reads the
 * current directory. Each row's button stores the chosen path, puts it in the result extras under
 * KEY_SELECTED_PATH_BUNDLE and finishes.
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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.solrano.base.R;

import java.io.File;
import java.io.FileFilter;

import solrano.coustom.view.ItemHintMoreView;
import solrano.coustom.view.ListViewC;
import solrano.coustom.view.NoticeBar;
import solrano.coustom.view.Params;
import solrano.coustom.view.TitleBarC;

public class DirBrowseAct extends Activity {
    /**
     * Used both as the preferences file name and as the key of the stored path inside it.
     */
    private static final String KEY_SELECTED_PATH_PREFERENCES = "DirBrowseAct.PreSelectPath";

    public static final String KEY_SELECTED_PATH_BUNDLE = "DirBrowseAct.SelectedPath";

    private static final String ROOT_PATH = "/sdcard";

    private LinearLayout mContentView;

    private SharedPreferences mPreferences;

    protected NoticeBar mNoticeBar;

    private TitleBarC mTitleBarC;

    private File mCurrentDirectory;

    private ListViewC mListView;

    /**
     * Children listed by the last browseTo; the adapter is built on this same array, so list
     * positions index it directly.
     */
    private File[] mCurrentChildDirectorys;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        this.setContentView(R.layout.content_linear);
        initView();
        initData();
        initAction();
    }

    protected void initView() {
        this.mContentView = (LinearLayout) this.findViewById(R.id.content_linear);

        this.mTitleBarC = new TitleBarC(this);
        this.mTitleBarC.setText(0, "选择目录",
                R.drawable.in_btn_refresh);
        this.mNoticeBar = new NoticeBar(this);
        this.mNoticeBar.mIconIv.setVisibility(View.GONE);
        this.mListView = new ListViewC(this);
        this.mListView.setBackgroundColor(Color.WHITE);
        this.mListView.setDivider(Params.getDivider());
        this.mListView.setDividerHeight(1);
        this.mListView.setCacheColorHint(Color.WHITE);
        this.mListView.setSelector(R.drawable.bg_listitem_selector);

        this.mContentView.addView(mTitleBarC);
        this.mContentView.addView(mNoticeBar);
        this.mContentView.addView(mListView);
    }

    protected void initData() {
        mPreferences = getSharedPreferences(
                KEY_SELECTED_PATH_PREFERENCES, Context.MODE_PRIVATE);

        String filePath = mPreferences.getString(KEY_SELECTED_PATH_PREFERENCES, "");
        // A stored path that is no longer a directory falls back to the root as well.
        if ((filePath == null || filePath.length() == 0) || !new File(filePath).isDirectory()) {
            filePath = ROOT_PATH;
        }

        browseTo(new File(filePath));
    }

    protected void initAction() {
        mListView.setOnItemClickListener(mOnItemClickListener);

        this.mTitleBarC.mButtonLeft.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (!upOneLevel())
                    DirBrowseAct.this.finish();
            }

        });

        this.mTitleBarC.mButtonRight.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                browseTo(mCurrentDirectory);
            }

        });
    }

    private void browseTo(File file) {
        // The current directory is updated even when file is not a directory, in which case the
        // list keeps showing the previous children.
        mCurrentDirectory = file;

        // The String argument selects this class's setTitle(String) over Activity's CharSequence
        // version, so the path goes to the notice bar, not the window title.
        this.setTitle(file.getAbsolutePath());

        if (file.isDirectory()) {
            mCurrentChildDirectorys = file.listFiles(mFilter);

            // listFiles returns null when the directory cannot be read; an empty array keeps
            // getCount and the click bounds check working.
            if (mCurrentChildDirectorys == null)
                mCurrentChildDirectorys = new File[0];

            MyAdapter itla = new MyAdapter(this, mCurrentChildDirectorys);
            mListView.setAdapter(itla);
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

    protected boolean upOneLevel() {
        boolean flag;
        // getParent is null only at the filesystem root, as for "/"; there this returns false and
        // the left button finishes the activity.
        if (mCurrentDirectory.getParent() != null) {
            browseTo(mCurrentDirectory.getParentFile());
            flag = true;
        } else
            flag = false;
        return flag;
    }

    private FileFilter mFilter = new FileFilter() {

        @Override
        public boolean accept(File file) {
            return file.isDirectory();
        }

    };

    protected AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions beyond the current array are ignored.
            if (mCurrentChildDirectorys.length > position)
                DirBrowseAct.this.browseTo(mCurrentChildDirectorys[position]);
        }
    };

    public class MyAdapter extends BaseAdapter {
        public File[] mDirArray;

        public Context mContext;

        public MyAdapter(Context context, File[] dirArray) {
            mContext = context;
            mDirArray = dirArray;
        }

        @Override
        public int getCount() {
            return mDirArray.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            ItemHintMoreView ihmv = ItemHintMoreView.transForm(mContext,
                    convertView);
            // Styling runs only for newly created rows, since a recycled convertView already
            // carries it; the name and click listener below are set on every call because the row
            // may now show another directory.
            if (convertView == null) {
                ihmv.mIcon.getLayoutParams().height = 60;
                ihmv.mIcon.getLayoutParams().width = 60;
                ihmv.mIcon.setImageResource(R.drawable.folder);
                ihmv.mIconB.setVisibility(View.GONE);

                ihmv.mInfoB.setTextColor(Color.WHITE);
                ihmv.mInfoB.setTextSize(14);
                ihmv.mInfoB.setBackgroundColor(Color.TRANSPARENT);
                ihmv.mInfoB.setBackgroundResource(R.drawable.bg_button_m);
                ihmv.mInfoB.setText("选定");
            }
            ihmv.mInfo.setText(mDirArray[position].getName());

            ihmv.mInfoB.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Appends a separator so the stored and returned path always ends with one;
                    // for example, /sdcard/Music becomes /sdcard/Music/.
                    String absPath = mDirArray[position].getAbsolutePath();
                    if (!absPath.endsWith(File.separator))
                        absPath += File.separator;
                    // Stored before returning so the next launch opens inside the directory just
                    // chosen; commit writes synchronously.
                    mPreferences.edit().putString(KEY_SELECTED_PATH_PREFERENCES,
                            absPath).commit();

                    Intent intent = new Intent();

                    Bundle bundle = new Bundle();
                    bundle.putString(DirBrowseAct.KEY_SELECTED_PATH_BUNDLE, absPath);

                    intent.putExtras(bundle);
                    DirBrowseAct.this.setResult(Activity.RESULT_OK, intent);

                    DirBrowseAct.this.finish();
                }
            });
            return ihmv;
        }
    }
}
