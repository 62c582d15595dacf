/*
 * Outcome of one request. It holds the server's result code and message from the resultinfo
 * element plus the network status copied from Http. IsSuccess turns these into a toast and a
 * boolean.
 */
package solrano.base.bll;

import android.content.Context;

import java.io.Serializable;

import solrano.base.utils.CMessage;

public class CResult implements Serializable {

	private static final long serialVersionUID = 787202799008448597L;

	/**
	 * 1 成功,其他为失败
	 */
	public int Result = 0;
	public String Resultmsg = "未获取内容";
	// 是否出错
	public boolean IsError = false;
	// 错误内容
	public String ErrorMsg = "";

	/**
	 * 0不显示 1显示
	 */
	public int IsShowMsg = 0;
	/**
	 * 0正常 1转向登录
	 */
	public int IsGotoLogin = 0;
	// 是否有网络
	public boolean IsHaveNet = true;
	public String NetType = "";
	// cmwap cmnet
	public String APNType = "";

	public String IP = "";

	/**
	 * Checks in order: null, no network, transport error, then the server's show-message flag. It
	 * returns true whenever no transport error was recorded, whatever the result code, which
	 * isSucceed checks instead. Errors that match none of the three texts return false with no
	 * message; "the operation timed out" is tested before "timed out", which it also contains.
	 */
	public static boolean IsSuccess(Context act, CResult Result) {
		boolean issuccess = false;
		if (Result == null) {
			CMessage.ShowTask(act, "未获取到内容!");
		} else if (!Result.IsHaveNet) {
			CMessage.ShowTask(act, "您当前未连接网络!");
		} else if (Result.IsError) {// 网络连接时的错误信息
			// ErrorMsg存在 说明网络链接出错
			String errorinfo = Result.ErrorMsg.toLowerCase();
			if (errorinfo.indexOf("the operation timed out") > -1) {
				CMessage.ShowTask(act, "抱歉, 操作超时!");
			} else if (errorinfo.indexOf("transport endpoint is not connected") > -1) {
				CMessage.ShowTask(act, "cmwap网络链接失败!");
			} else if (errorinfo.indexOf("timeout") > -1 || errorinfo.indexOf("timed out") > -1) {
				CMessage.ShowTask(act, "您当前网络太慢,访问超时!");
			}
		} else if (Result.IsShowMsg == 1) {
			CMessage.ShowTask(act, Result.Resultmsg);
			issuccess = true;
		} else {
			issuccess = true;
		}
		return issuccess;
	}

	public boolean isSucceed() {
		// Only 1 counts as success; the default of 0 remains when no resultinfo element was read.
		return 1 == this.Result;
	}
}
