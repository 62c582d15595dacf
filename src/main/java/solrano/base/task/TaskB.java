/*
 * Variant of the waiting-dialog task that uses WaittingDialog and lets callers set its message
 * before execute.
 */
package solrano.base.task;

import android.app.Activity;

import solrano.coustom.view.WaittingDialog;

public abstract class TaskB extends Task
{
    public TaskB(Activity act)
    {
        super(act);
    }

    public TaskB(Activity act, boolean isShowDialog)
    {
        super(act);
        setDialogShow(isShowDialog);
    }

    @Override
    protected void initDialog()
    {
        if (mDialog == null)
        {
            mDialog = new WaittingDialog(mAct);
        }
    }

    public TaskB setCustomMessage(CharSequence message)
    {
        // Creating the dialog here lets the message be set early, and showDialog later reuses this
        // same instance.
        initDialog();
        ((WaittingDialog) mDialog).setCustomMessage(message);
        return this;
    }

    public TaskB setCustomMessage(int resId)
    {
        initDialog();
        ((WaittingDialog) mDialog).setCustomMessage(resId);
        return this;
    }
}
