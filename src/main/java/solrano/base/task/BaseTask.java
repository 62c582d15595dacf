/*
 * Base for one-shot background jobs: subclasses supply doInBackground, and the base frames the run
 * on the main thread. onPreExecute calls the optional listener's taskBegin and hides the
 * registered back views. onPostExecute passes the mIsWellDone flag to taskEnd, drops the listener,
 * shows the views again and empties the list. Listener and views therefore need to be attached
 * before execute.
 */
package solrano.base.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import solrano.base.utils.CMessage;

public abstract class BaseTask extends
        AsyncTask<String, Integer, String>
{
    protected Context mContext;
    protected Activity mAct;
    private TaskStateListener mTaskStateListener;
    private List<View> mBackViewList = new ArrayList<View>(3);
    /**
     * Defaults to false, so taskEnd reports failure unless setIsWellDone(true) ran before
     * onPostExecute.
     */
    private boolean mIsWellDone = false;

    public BaseTask()
    {
    }

    public BaseTask(Activity act)
    {
        mAct = act;
        mContext = mAct;
    }

    public BaseTask(Context context) {
        mContext = context;
    }

    /**
     * Passes one empty string as the argument. A failure to start, such as running the same
     * instance twice, is printed and swallowed.
     */
    public void execute()
    {
        try
        {
            super.execute(new String[]
            { "" });
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected abstract String doInBackground(String... arg0);

    /**
     * Does nothing when built with only a Context. The toast is posted to the main thread, so this
     * can be called from doInBackground.
     */
    public void ShowMsg(String msg)
    {
        if (mAct != null)
        {
            CMessage.ShowTask(mAct, msg);
        }
    }

    protected void Finish()
    {
        if (mAct != null)
        {
            mAct.finish();
        }
    }

    @Override
    protected void onCancelled()
    {
        super.onCancelled();
    }

    @Override
    protected void onPreExecute()
    {
        if (mTaskStateListener != null)
        {
            mTaskStateListener.taskBegin();
        }
        // 不显示后台的View
        inVisibleBackView();

    }

    @Override
    protected void onProgressUpdate(Integer... values)
    {

    }

    @Override
    protected void onPostExecute(String result)
    {
        if (mTaskStateListener != null)
        {
            mTaskStateListener.taskEnd(isWellDone());
            // Cleared so taskEnd fires once and the listener is not kept after the run.
            mTaskStateListener = null;
        }

        // 恢复后台的View显示
        visibleBackView();
    }

    public BaseTask setOnTaskStateListener(
            TaskStateListener taskBeginListener)
    {
        this.mTaskStateListener = taskBeginListener;
        return this;
    }

    public TaskStateListener getTaskStateListener()
    {
        return mTaskStateListener;
    }

    public BaseTask addBackView(View backView)
    {
        mBackViewList.add(backView);
        return this;
    }

    /**
     * Replaces any earlier views with this one and, unlike addBackView, returns nothing to chain.
     */
    public void addBackViewAfterClear(View backView)
    {
        this.mBackViewList.clear();
        this.mBackViewList.add(backView);
    }

    private void visibleBackView()
    {
        for (View back : mBackViewList)
        {
            // 显示薄片
            back.setVisibility(View.VISIBLE);
            back.invalidate();
        }
        clearBackViewList();
    }

    private void inVisibleBackView()
    {
        for (View view : mBackViewList)
        {
            // 不显示薄片
            view.setVisibility(View.INVISIBLE);
        }
    }

    private void clearBackViewList()
    {
        this.mBackViewList.clear();
    }

    public interface TaskStateListener
    {
        void taskBegin();

        void taskEnd(boolean isWellDone);
    }

    public void setIsWellDone(boolean isWellDone)
    {
        this.mIsWellDone = isWellDone;
    }

    public boolean isWellDone()
    {
        return mIsWellDone;
    }

}
