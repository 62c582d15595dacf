/*
 * Background job that shows a waiting dialog around its run unless dialog display is turned off.
 * execute starts the work and then shows the dialog, and onPostExecute runs the base bookkeeping
 * before dismissing it. Setting a TaskStateListener turns the dialog off, leaving progress display
 * to the listener. The dialog is created lazily through initDialog, which subclasses may override
 * to supply another dialog.
 */
package solrano.base.task;

import android.app.Activity;
import android.app.Dialog;

import solrano.coustom.view.WaittingDialog2;

/**
 * 显示等待框的任务
 * 
 */
public abstract class Task extends BaseTask
{
    protected Dialog mDialog;
    protected boolean mIsDialogShow = true;

    public Task(Activity act)
    {
        super(act);
    }

    public Task(Activity act, boolean isDialogShow)
    {
        super(act);
        setDialogShow(isDialogShow);
    }

    protected void initDialog()
    {
        if (mDialog == null)
        {
            mDialog = new WaittingDialog2(mAct);
        }
    }

    @Override
    public void execute()
    {
        try
        {
            super.execute(new String[]
            { "" });
        } catch (Exception e)
        {
        }
        // Shown after starting but still from the calling thread, since AsyncTask runs
        // onPreExecute synchronously inside execute.
        if (mIsDialogShow)
        {
            showDialog();
        }
    }

    @Override
    protected void onPostExecute(String result)
    {
        super.onPostExecute(result);
        if (mIsDialogShow)
        {
            hideDialog();
        }
    }

    public Task setDialogShow(boolean isDialogShow)
    {
        mIsDialogShow = isDialogShow;
        return this;
    }

    public boolean isDialogShow()
    {
        return mIsDialogShow;
    }

    @Override
    public Task setOnTaskStateListener(
            TaskStateListener taskBeginListener)
    {
        super.setOnTaskStateListener(taskBeginListener);
        setDialogShow(false);
        return this;
    }

    public void showDialog()
    {
        if (isDialogShow())
        {
            initDialog();
            mDialog.show();
        }
    }

    public void hideDialog()
    {
        if (isDialogShow())
        {
            initDialog();
            mDialog.dismiss();
        }
    }
}
