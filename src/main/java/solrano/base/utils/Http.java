/*
 * Runs one GET or POST over HttpURLConnection per call and hands the response stream of a 200
 * reply to a callback. Before each request it records the network state. Any failure is stored as
 * an error flag and message instead of being thrown. A volatile stop flag, set from another
 * thread, is checked by the multipart upload and by FileUtil.copy, so transfers can end between
 * chunks.
 */
package solrano.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * HTTP请求, 记录本次请求的网络状态和错误; 可序列化, 因为BllObject连同它一起存成缓存文件
 */
public class Http implements Serializable {
	/**
	 * Timeouts are in milliseconds.
	 */
	private static final int CONNECT_TIMEOUT = 15 * 1000;
	private static final int READ_TIMEOUT = 20 * 1000;
	private static final int POST_TIMEOUT = 60 * 1000;
	private static final String BOUNDARY = "----solranoBoundary";

	/**
	 * Read timeout for this instance; setDefaultPostTimeout raises it for later requests.
	 */
	private int mReadTimeout = READ_TIMEOUT;
	/**
	 * Volatile because another thread sets it while the transfer loops read it.
	 */
	private volatile boolean mIsLetGo = true;
	private boolean mIsError = false;
	private String mErrorMsg = "";
	private boolean mHaveNet = true;
	private String mNetType = "";
	private String mAPNType = "";
	private String mIP = "";

	/**
	 * 处理连接返回的流
	 */
	public interface OnDealConnection {
		/**
		 * Called only on a 200 response, on the calling thread. The stream is closed and the
		 * connection dropped after it returns.
		 */
		public void dealConnection(InputStream is, URLConnection conn);
	}

	/**
	 * 上传进度
	 */
	public interface OnPostedListener {
		/**
		 * Sizes count file bytes only, not form fields or boundaries.
		 */
		public void posted(long postedSize, long totalSize);
	}

	public void get(Context context, String uri, String params, OnDealConnection deal) {
		// Example: "a.aspx" with "id=1" gives "a.aspx?id=1", and "a.aspx?x=2" with "id=1" gives
		// "a.aspx?x=2&id=1".
		String url = params == null || params.length() == 0 ? uri : uri + (uri.contains("?") ? "&" : "?") + params;
		request(context, url, null, null, null, deal);
	}

	/**
	 * 参数放在请求体里; 有文件时用multipart上传
	 */
	public void post(Context context, String uri, String params, String[] filePaths, OnPostedListener listener,
			OnDealConnection deal) {
		// A null body becomes "" because a non-null body is what makes request send a POST.
		request(context, uri, params == null ? "" : params, filePaths, listener, deal);
	}

	private void request(Context context, String url, String postParams, String[] filePaths,
			OnPostedListener listener, OnDealConnection deal) {
		// The error fields are reset so they describe only this request.
		mIsError = false;
		mErrorMsg = "";
		readNetState(context);
		if (!mHaveNet) {
			// With no network the request is skipped and no error is set, so callers check
			// haveNet.
			return;
		}
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(CONNECT_TIMEOUT);
			conn.setReadTimeout(mReadTimeout);
			if (postParams != null) {
				conn.setDoOutput(true);
				conn.setRequestMethod("POST");
				if (filePaths == null) {
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					conn.getOutputStream().write(postParams.getBytes("UTF-8"));
				} else {
					conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
					writeMultipart(new DataOutputStream(conn.getOutputStream()), postParams, filePaths, listener);
				}
			}
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				// Thrown into the catch below, so a non-200 status is recorded like any other
				// failure and the callback is not called.
				throw new java.io.IOException("HTTP " + code + " " + conn.getResponseMessage());
			}
			InputStream is = conn.getInputStream();
			if (deal != null) {
				deal.dealConnection(is, conn);
			}
			is.close();
		} catch (Exception e) {
			mIsError = true;
			mErrorMsg = e.toString();
		} finally {
			if (conn != null) {
				// Runs on success and failure alike.
				conn.disconnect();
			}
		}
	}

	private void writeMultipart(DataOutputStream out, String params, String[] filePaths, OnPostedListener listener)
			throws Exception {
		for (String pair : params.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				// Values are decoded because params arrive URL-encoded. Pairs with no name before
				// '=' are skipped.
				out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + pair.substring(0, eq)
						+ "\"\r\n\r\n" + java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8") + "\r\n")
						.getBytes("UTF-8"));
			}
		}
		long total = 0, posted = 0;
		// The total is summed before sending, so each progress call reports against all files
		// together.
		for (String path : filePaths) {
			total += new File(path).length();
		}
		byte[] buffer = new byte[8192];
		// Files are sent as fields named file0, file1 and so on. Clearing the stop flag ends the
		// loop after the current chunk, but the closing boundary is still written.
		for (int i = 0; i < filePaths.length && isLetGo(); i++) {
			File file = new File(filePaths[i]);
			out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file" + i + "\"; filename=\""
					+ file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
			FileInputStream fis = new FileInputStream(file);
			int len;
			while (isLetGo() && (len = fis.read(buffer)) != -1) {
				out.write(buffer, 0, len);
				posted += len;
				if (listener != null) {
					listener.posted(posted, total);
				}
			}
			fis.close();
			out.write("\r\n".getBytes());
		}
		out.write(("--" + BOUNDARY + "--\r\n").getBytes());
		out.flush();
	}

	private void readNetState(Context context) {
		mIP = IpAddress.GetIP(context);
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		mHaveNet = info != null && info.isConnected();
		mNetType = info == null ? "" : info.getTypeName();
		// The extra info is lower-cased, and is empty when absent.
		mAPNType = info == null || info.getExtraInfo() == null ? "" : info.getExtraInfo().toLowerCase();
	}

	public static String encodeUrl(String value) {
		if (value == null) {
			// A null value gives "", so callers can concatenate the result into a query.
			return "";
		}
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}

	/**
	 * 上传用的较长读超时
	 */
	public void setDefaultPostTimeout() {
		mReadTimeout = POST_TIMEOUT;
	}

	public void setLetGo(boolean go) {
		mIsLetGo = go;
	}

	public boolean isLetGo() {
		return mIsLetGo;
	}

	public boolean isError() {
		return mIsError;
	}

	public String getErrorMsg() {
		return mErrorMsg;
	}

	public boolean haveNet() {
		return mHaveNet;
	}

	public String getNetType() {
		return mNetType;
	}

	public String getAPNType() {
		return mAPNType;
	}

	public String getIP() {
		return mIP;
	}
}
