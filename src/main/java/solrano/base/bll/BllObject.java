/*
 * Base for objects that fetch an XML reply and parse it into themselves. get, post and postFiles
 * all go through request. request advances the page counter and builds a query string from the
 * paging, device and caller parameters. It then runs the shared Http with a callback that parses
 * the reply through read, copies the network status into Result, and may cache the first page to a
 * file and show a message. Reusing one object with the same CPage walks through the pages in
 * order.
 */
package solrano.base.bll;

import android.content.Context;

import java.io.InputStream;
import java.io.Serializable;
import java.net.URLConnection;

import solrano.base.config.BaseGlobal;
import solrano.base.utils.CMessage;
import solrano.base.utils.FileUtil;
import solrano.base.utils.Http;
import solrano.base.utils.ObjectIO;
import solrano.base.utils.Phone;

public abstract class BllObject extends BllXmlPull implements Serializable {
	private static final long serialVersionUID = 937893669850369878L;
	/**
	 * One Http serves every call on this object, and stopPostFiles clears its let-go flag.
	 */
	private Http mHttp = new Http();
	private boolean mIsShowMessage = true;

	public Http getHttp() {
		return mHttp;
	}

	/**
	 * 
	 * 
	 * @param context
	 *            上下文
	 * @param uri
	 *            URL url
	 * @param inparams
	 *            url参数
	 * @param cpage
	 *            翻页数据,当上页数据对象，如果不用翻页逻辑的话 可传null 只传一次页的数据
	 */
	public void get(Context context, String uri, String inparams, CPage cpage) {
		request(context, uri, inparams, cpage, null, null, null, false);
	}

	public void get(Context context, String uri, String inparams, CPage cpage,
			final boolean isShowMessage) {
		// The flag stays set for later calls on this object.
		setShowMessage(isShowMessage);
		request(context, uri, inparams, cpage, null, null, null, false);
	}

	public void get(Context context, String uri, String inparams, CPage cpage,
			String cachePath) {
		request(context, uri, inparams, cpage, cachePath, null, null, false);
	}

	/**
	 * 参数和get保持一致
	 * 
	 * @param context
	 *            上下文
	 * @param uri
	 *            URL url
	 * @param inparams
	 *            url参数
	 * @param cpage
	 *            翻页数据,当上页数据对象，如果不用翻页逻辑的话 可传null 只传一次页的数据
	 */
	public void post(Context context, String uri, String inparams, CPage cpage) {
		request(context, uri, inparams, cpage, null, null, null, true);
	}

	public void post(Context context, String uri, String inparams,
			CPage cpage, String cachePath) {
		request(context, uri, inparams, cpage, cachePath, null, null, true);
	}

	public void post(Context context, String uri, String inparams,
			CPage cpage, final boolean isShowMessage) {
		setShowMessage(isShowMessage);
		request(context, uri, inparams, cpage, null, null, null, true);
	}

	public void postFiles(Context context, String uri, String inparams,
			String[] filePathArray, Http.OnPostedListener listener) {
		mHttp.setDefaultPostTimeout(); // 设置上传连接时间
		request(context, uri, inparams, null, null, filePathArray, listener,
				true);
	}

	public void stopPostFiles() {
		if (mHttp != null)
			mHttp.setLetGo(false);
	}

	protected void request(Context context, String uri, String inparams,
			CPage cpage, final String cachePath, final String[] filePathArray,
			Http.OnPostedListener listener, boolean isPost) {
		// 翻页
		// 当cpage为null只请求一次数据，把返回的数据传给xmlpage
		if (cpage == null) {
			// Given a fresh page, p becomes 1 below, so a single request asks for page 1.
			cpage = new CPage();
		} else if (!cpage.hasNextPage() && cpage.getIndex() != 0) {
			CMessage.ShowTask(context, "当前已是最后一页");
			return;
		}
		// The caller's CPage is advanced before sending, while the reply's page element is written
		// into mPage, not into cpage.
		cpage.setP(cpage.getP() + 1);
		// For example, p=1, total=0 and pagesize=20 give "p=1&total=0&pagesize=20&imei=...".
		String params = cpage.getInParamsStyle() + "&" + getParams(inparams);

		final boolean isdebug = false;
		Http.OnDealConnection deal = new Http.OnDealConnection() {
			@Override
			public void dealConnection(InputStream is, URLConnection conn) {
				try {
					if (isdebug) {
						String xml = FileUtil.ToString(is);
						System.out.println(xml);
						is = FileUtil.ToStream(xml);
					}
					// Parses into this object through the XmlPull callbacks. A parse failure is
					// stored through SetError instead of being thrown.
					read(is);
				} catch (Exception e) {
					SetError(e);
				}
			}
		};

		if (isPost) {
			mHttp.post(context, uri, params, filePathArray, listener, deal);
		} else {
			mHttp.get(context, uri, params, deal);
		}
		// Copies network status into Result. Errors thrown while parsing were already set through
		// SetError, and stay.
		SetResult(mHttp);

		// 缓存网络拉取的数据
		if (Result.IsGotoLogin != 1) {
			// 只缓存第一页
			if (mPage.getP() <= 1 && isCacheFilePathRight(cachePath)
					&& getSize() > 0) {
				// Caching needs a reply page of 1 or less, a non-empty path and at least one item,
				// and it is skipped when the reply asks for login. The total is zeroed only while
				// saving, so the cached copy carries 0 and this object keeps the server's total.
				int total = mPage.getTotal();
				mPage.setTotal(0);
				ObjectIO.saveObject(this, cachePath);
				mPage.setTotal(total);
			}

			// Messages go through CResult.IsSuccess only while the flag is on, and never when the
			// reply asks for login.
			if (isShowMessage())
				CResult.IsSuccess(context, Result);
		}
	}

	protected boolean isCacheFilePathRight(String cachePath) {
		// A null or empty path turns caching off.
		return cachePath != null && cachePath.length() != 0;
	}

	/**
	 * 输入参数url整理 有的需要机型和客户度传糟,可以直接调用此方法
	 * 
	 * @param inparams
	 *            其他的url参数，如果没有传null
	 * @return 组合好的新参数
	 */
	public static String getParams(String inparams) {
		// Each device value is URL-encoded and appended in a fixed order. softvs and the caller's
		// inparams are appended as they are.
		String phonename = Http.encodeUrl(Phone.GetModel());
		String phonevs = Http.encodeUrl(Phone.GetVsSDK());
		String phonevsno = Http.encodeUrl(Phone.GetVsRelease());
		String keyvalue = Http.encodeUrl(BaseGlobal.getKeyWord());
		String channelkey = Http.encodeUrl(BaseGlobal.getChannelKey());
		String imei = Http.encodeUrl(Phone.GetImei());
		StringBuilder result = new StringBuilder();
		result.append("imei=").append(imei).append("&");
		result.append("phonename=").append(phonename).append("&");
		result.append("phonevs=").append(phonevs).append("&");
		result.append("phonevsno=").append(phonevsno).append("&");
		result.append("keyvalue=").append(keyvalue).append("&");
		result.append("channelkey=").append(channelkey).append("&");
		result.append("softvs=").append(BaseGlobal.getVersionName());
		// A null or blank inparams adds nothing, so the string never ends with a stray "&".
		if (inparams != null && inparams.trim().length() > 0) {
			result.append("&" + inparams);
		}
		return result.toString();
	}

	/**
	 * 当数据获取失败时，是否显示错误信息
	 */
	public void setShowMessage(boolean isShowMessage) {
		mIsShowMessage = isShowMessage;
	}

	/**
	 * 当数据获取失败时，是否显示错误信息
	 */
	public boolean isShowMessage() {
		return mIsShowMessage;
	}
}
