/*
 * Holds device and user values in static fields shared across the process. Model and Android
 * version are read from Build on each call. The IMEI, forum id and pid are only what a caller last
 * set, with both ids starting at 0 and the IMEI at null.
 */
package solrano.base.utils;

import android.os.Build;

public class Phone
{
    /**
     * 当前客户端唯一标识
     */
    private static String gImei;
    
    /** 玩家论坛id */
    private static int mMyForumId = 0;
    /** 玩家认证id */
    private static int mMyPid = 0;
    
    public static String GetModel()
    {
        return Build.MODEL;
    }
    
    public static String GetVsSDK()
    {
        return Build.VERSION.SDK;
    }
    
    public static String GetVsRelease()
    {
        return Build.VERSION.RELEASE;
    }

    public static String GetImei()
    {
        return gImei;
    }
    
    public static void setImei(String imei)
    {
        gImei = imei;
    }

	public static void setMyForumId(int myForumId) {
		mMyForumId = myForumId;
	}

	public static int getMyForumId() {
		return mMyForumId;
	}

	public static void setMyPid(int myPid) {
		mMyPid = myPid;
	}

	public static int getMyPid() {
		return mMyPid;
	}

}
