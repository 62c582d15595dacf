/*
 * Base for the app's activities that runs a fixed setup order and keeps process-wide state in
 * static fields shared by every instance. onCreate counts the activity and calls init, which
 * checks getPreDataComeWith and then runs prepare, initView, initData and initAction in that
 * order, or finishes at once. onResume records the resumed activity as current, and exitSystem
 * raises a shared stop flag so later resumes and new intents finish their activity; onDestroy
 * decrements the count and clears the flag once the count reaches zero.
 */
package solrano.base.act;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;

import solrano.base.config.BaseGlobal;
import solrano.base.utils.Util;
import solrano.coustom.view.PopupDialog;

/**
 * 所有Activity的基类
 *
 */
public abstract class BaseActivity extends Activity {
    /** 当前的Activity */
    private static Activity mCurAct;

    /** Activity数目 */
    private static int mActivityCount = 0;

    /** 系统是否停工了 */
    private static volatile boolean mIsStopProsses = false;

    /** 弹出对话框 */
    protected PopupDialog mPopupDialog;

    /** 本身的activity*/
    protected Activity mSelfAct;

    /**
     * When true, each resume requests the orientation from BaseGlobal.getCustomOrientation; when
     * false, resume leaves the requested orientation unchanged.
     */
    protected boolean fromCustomOrientation = true;

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSelfAct = this;
        // Counted before init, so an activity that finishes itself during init is still counted,
        // and its onDestroy decrements the count again.
        BaseActivity.mActivityCount++;
        init();
    }

    /**
     * 初始化
     */
    protected void init() {
        // A false result skips all four setup steps and finishes the activity; prepare runs first
        // so a subclass can set its content view before initView looks up views.
        if (this.getPreDataComeWith()) {
            prepare();
            initView();
            initData();
            initAction();
        } else
            finish();
    }

    /**
     * Never returns null: with no intent or no extras it returns a new empty Bundle.
     */
    protected Bundle getBundle() {
        Intent intent = getIntent();
        Bundle bun = null;
        if (intent != null) {
            bun = intent.getExtras();
        }
        if (bun == null)
            bun = new Bundle();
        return bun;
    }

    /**
     * 初始化需要检查的数据是否完备，默认都成功
     */
    protected boolean getPreDataComeWith() {
        return true;
    }

    protected void prepare() {
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initAction();

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onStart()
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume() {
        super.onResume();

        // After exitSystem has raised the stop flag, an activity resumed from the back stack
        // finishes itself instead of becoming current.
        if (BaseActivity.mIsStopProsses)
            this.finish();
        else {
            if(fromCustomOrientation)
                this
                    .setRequestedOrientation(BaseGlobal.getCustomOrientation());
            this.setCurrentAct(this);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.app.Activity#onNewIntent(android.content.Intent)
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // While the stop flag is raised, a new intent is not passed to the superclass; the
        // activity finishes instead.
        if (BaseActivity.mIsStopProsses)
            this.finish();
        else
            super.onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onDestroy()
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseActivity.mActivityCount--;
        // The current activity is cleared only if it is this one, not one that resumed after it.
        if (getCurrentAct() == this)
            this.setCurrentAct(null);
        // When the last counted activity is destroyed, the stop flag resets, so a later launch in
        // the same process starts normally.
        if (BaseActivity.mActivityCount == 0) {
            BaseActivity.setStopProsses(false);
            BaseActivity.this.setCurrentAct(null);
        }
    }

    public void exitSystem() {
        BaseActivity.setStopProsses(true);
        // 清除通知栏
        NotificationManager barManager = (NotificationManager) this
            .getSystemService(Context.NOTIFICATION_SERVICE);
        barManager.cancelAll();
        Util.backToSysBrightModle(this);
        this.finish();
    }

    private static void setStopProsses(boolean stopProsses) {
        mIsStopProsses = stopProsses;
    }

    private void setCurrentAct(Activity curAct) {
        BaseActivity.mCurAct = curAct;
    }

    public static Activity getCurrentAct() {
        return BaseActivity.mCurAct;
    }

    public void switchShowState(int state) {
        if (mPopupDialog != null)
            mPopupDialog.switchShowState(state);
    }

    protected boolean creatCustomMenu() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (creatCustomMenu())
            return true;
        else
            return creatCustomMenu();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    public int getActivityCount() {
        return mActivityCount;
    }
}
