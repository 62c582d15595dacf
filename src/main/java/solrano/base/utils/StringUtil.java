/*
 * Static string helpers that wrap a drawable resource in a one-character image span, shorten text
 * with an ellipsis, and map string resource ids to strings.
 */
package solrano.base.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

/**
 * 字符串工具类
 * 
 * <p>提供了只对字符串进行操作的方法
 * */
public class StringUtil {
	/**
	 * 将资源编号转为图片
	 *@param drawableId <0, 返回null;=0, 返回"";>0, 返回带该图片的字符串
	 */
	public static SpannableString decodeDrawable(Context context, int drawableId) {
		SpannableString result;
		if (drawableId < 0) {
			result = null;
		} else if(drawableId == 0){
			result = new SpannableString("");
		} else {//召内部表情
			result = new SpannableString(" ");//这里是显示的字符串，长度不能是0，否则这段图片无法显示
			result.setSpan(new ImageSpan(context, drawableId), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		}
		
		return result;
	}
	
	/**
	 * @param src 原字符串
	 * @param s 开始阶段保留字符个数
	 * @param e 结尾保留个数
	 */
	public static String cut(String src, int s, int e) {
		int srcLen = src.length();
		if (srcLen > s + e) {
			// Example: cut("abcdefghij", 2, 3) has length 10 > 5 and gives "ab...hij"; text no
			// longer than s + e comes back unchanged.
			src = new StringBuffer().append(src.substring(0, s)).append("...").append(src.substring(srcLen - e, srcLen)).toString();
		}
		return src;
	}
	
	/**
	 * 将资源编号转为字符串
	 * @return 如果资源编号数组为null或长度为0,返回null
	 */
	public static String[] resIdArrayToStringArray(Context context, int[] textIndexList) {
		String[] result = null;
		if (textIndexList != null && textIndexList.length != 0) {
			result = new String[textIndexList.length];
			// Filled from the last index down; each entry comes from Context.getString, which
			// throws if an id is not a string resource.
			for (int i = textIndexList.length-1; i>=0; i--) {
				result[i] = context.getString(textIndexList[i]);
			}
		}
		
		return result;
	}
}
