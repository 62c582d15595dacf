package solrano.base.utils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Random;

public class UrlUtil {
	/**
	 * 获得某个参数在查询语句中的值
	 * @param query = 其值为键值对的形式，只是除第一个以外，其它在键值对前有打个&字符，以字符=与值分隔。
	 * @return 如果未传递此键或没有值则为"",否则返回值。
	 */
	public static String getValueInQuery(String query, String key) {
		String result = "";
		if (query != null && key != null && query.length() > 0 && key.length() > 0) {
			int pos = query.indexOf(key);
			// The key must start before the last two characters, leaving room for "=" and at least
			// one value character.
			if (-1 != pos && pos < query.length() - key.length() - 1) {
				boolean isNameStart = pos == 0 || query.charAt(pos - 1) == '&';
				query = query.substring(pos + key.length());
				// A match that does not start a name or has no "=" after it, such as "key" inside
				// "mykey=" or inside a value, continues the search in the rest of the query.
				if (!isNameStart || !query.startsWith("=")) {//这个不匹配,找下个
					result = getValueInQuery(query, key);
				} else {
					query = query.substring(1);
					pos = query.indexOf("&");
					result = -1 == pos ? query.trim()
							: query.substring(0, pos);
				}
			}
		}
		return result;
	}
	
	/**
	 * 获得某个参数在URL中的值
	 * @param url = 其值为键值对的形式，只是第一个以?间隔，其它在键值对前有打个&字符，以字符=与值分隔。
	 * @return 如果未传递此键或没有值则为"",否则返回值。
	 */
	public static String getValueInUrl(String url, String key) {
		String result = "";
		int pos = url.indexOf("?");
		// A URL ending in "?" has no query and gives "".
		if (-1 != pos && pos < url.length() - 1) {
			url = url.substring(pos + 1);
			result = getValueInQuery(url, key);
		}
		return result;
	}
	
	/**
	 * 为URL添加一个键值对，不判断是否已经存在。仅对?后
	 * @param s_url 原始url
	 * @param s_paramQueryString 要添加的键值对。形如：a=1,abc=fs
	 * @return 添加了键值对后的URL。
	 */
	public static String addParamsToUrl(String s_url, String s_paramQueryString)
	{
		// The URL is only parsed to read its query, and one without a protocol is read as a path;
		// on MalformedURLException it is returned unchanged.
		try {
			URL url = new URL(new URL("http://localhost/"), s_url);
			String query = url.getQuery();
			
			if( null == query || query.length() <= 0 ){
				// Avoids a doubled "?" when the URL already ends with one.
				String s = s_url.endsWith("?") ? "" : "?" ;
				query = s_paramQueryString;
				s_url += s + query;
			}
			else{
				s_url += "&" + s_paramQueryString;
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		
		return s_url;
	}
	
	/**
	 * 用于对URL的加工。很多时候从用户处拿过来的URL不是很规范。
	 *（1）必须以http开头，否则加一个随机的且能用的域名。
	 *（2）传递了vs的，都强制改为1。
	 */
	public static String getFullUrl(String url) {
		String result;
		if (url == null) {
			result = null;
		} else {
			//强制vs=1
			int indexVs = url.indexOf("vs=");
			if (-1 == indexVs) {
				result = addParamsToUrl(url, "vs=1");
			} else {
				// Replaces the whole value after "vs=", up to the next "&", so "vs=10" becomes "vs=1".
				int indexEnd = url.indexOf("&", indexVs);
				result = url.substring(0, indexVs) 
						+ "vs=1"
						+ (-1 == indexEnd ? "" : url.substring(indexEnd));
			}
			
			// 无协议的，假设为内网地址，补上服务器地址
			if (!result.startsWith("http")) {
				String[] urlHead = new String[]{
						"http://node1.example/",
						"http://node2.example/",
						"http://node3.example/",
				};
				Random rand = new Random();
				result = urlHead[rand.nextInt(urlHead.length)] + result;
			}
		}
		
		return result;
	}
	
	/**
	 * 判断内容是否为要下载的资源
	 * @param url http://aaa.apk
	 */
	public static boolean isResourceToLoad(String url) {
		boolean result = false;
		URL localURL;
		try {
			localURL = new URL(url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return false;
		}
		String file = localURL.getPath().toLowerCase();
		if (file.endsWith(".apk")
				|| file.endsWith(".rar")
				|| file.endsWith(".mp3")) {
			result = true;
		}
		
		return result;
	}
}
