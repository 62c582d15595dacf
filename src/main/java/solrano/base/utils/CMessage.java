/*
 * Helpers that show short or long toasts, plus a console print gated on BaseGlobal.isDebug().
 */
package solrano.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import solrano.base.config.BaseGlobal;

/**
 * 提示信息类
 * 
 */
public class CMessage
{
    /**
     * 以任务方式显示
     * 
     * @param context
     * @param content
     */
    public static void ShowTask(final Context context, final String content)
    {
        // Posting to the main looper lets ShowTask be called from a background thread. The other
        // toast methods create the toast on the calling thread.
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable()
        {

            @Override
            public void run()
            {
                Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 短消息显示
     * 
     * @param context
     * @param content
     */
    public static void Show(Context context, String content)
    {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * 短消息显示
     * 
     * @param context
     * @param resId
     */
    public static void Show(Context context, int resId)
    {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示长消息
     * 
     * @param context
     * @param content
     */
    public static void ShowLong(Context context, String content)
    {
        Toast.makeText(context, content, Toast.LENGTH_LONG).show();
    }

    /**
     * 控制台输出
     * 
     * @param content
     *            内容
     */
    public static void Show(String content)
    {
        // Prints nothing unless the debug flag is on.
        if (BaseGlobal.isDebug())
        {
            System.out.println(content);
        }
    }
}
