/*
 * Adds a launch screen to the base setup: prepare loads a layout with a ViewFlipper and, when
 * isShowLaunch is true, shows its first child and runs a background task. The task calls
 * loadFromTask off the main thread and waits defaultWaittime milliseconds if it returns false. It
 * then flips to the second child unless the activity was destroyed or loadEnd returns true.
 */
package solrano.base.act;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.solrano.base.R;

public abstract class BaseMainAct extends BaseActivity {
    protected RelativeLayout mLaunchLayout;

    protected ImageView mLaunchIcon;

    protected ViewFlipper mMainFlipper;

    protected ImageView mMainIcon;

    protected TextView mMainInfo;

    protected LinearLayout mMainLayout;

    /**
     * Set in onDestroy so a launch task that finishes afterwards leaves the flipper alone.
     */
    private boolean isStop = false;

    /**
     * Milliseconds slept after loadFromTask returns false; for example, 300 delays the flip by
     * about 0.3 seconds.
     */
    protected int defaultWaittime = 300;

    /** 加载数据任务 */
    protected AsyncTask mLaunchTask = new AsyncTask() {

        @Override
        protected Object doInBackground(Object... arg0) {

            try {
                if (!loadFromTask())
                    Thread.sleep(defaultWaittime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }

        /*
         * (non-Javadoc)
         *
         * @see
         * android.os.AsyncTask#onPostExecute(java.lang.Object)
         */
        @Override
        protected void onPostExecute(Object result) {
            if (!BaseMainAct.this.isStop && !loadEnd())
                mMainFlipper.setDisplayedChild(1);
        }
    };

    protected abstract boolean isShowLaunch();

    protected abstract boolean loadFromTask();

    protected abstract boolean loadEnd();

    @Override
    protected void prepare() {
        super.prepare();
        mainInit();
    }

    private void mainInit() {
        setContentView(R.layout.launch);
        this.mLaunchLayout = (RelativeLayout) this.findViewById(R.id.main_launch_rl);
        this.mLaunchIcon = (ImageView) this.findViewById(R.id.main_launch_iv);
        this.mMainFlipper = (ViewFlipper) this.findViewById(R.id.main_flipper);
        this.mMainIcon = (ImageView) this.findViewById(R.id.main_icon_iv);
        this.mMainInfo = (TextView) this.findViewById(R.id.main_info_tv);
        this.mMainLayout = (LinearLayout) this.findViewById(R.id.main_frame_ll);

        if (isShowLaunch()) {
            this.mMainFlipper.setDisplayedChild(0);
            // The task is a field, and an AsyncTask can execute only once, so this runs at most
            // once per activity instance.
            mLaunchTask.execute();
        }
    }

    protected void setLaunchBgRes(int resId) {
    }

    protected void setMainBgRes(int resId) {
    }

    protected void addFramLayoutView(View view) {
        this.mMainLayout.addView(view);
        // A 10-pixel-high empty TextView after each added view spaces the entries in the main
        // layout.
        TextView footView = new TextView(this);
        footView.setHeight(10);
        this.mMainLayout.addView(footView);
    }

    @Override
    protected void onDestroy() {
        this.isStop = true;
        super.onDestroy();
    }
}
