/*
 * Builds timestamp strings from the current Calendar fields in two formats.
 */
package solrano.base.utils;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间助手
 */
public class TimeUtil {
	public static String getCurData(){
		Calendar c = Calendar.getInstance();
		// Fields are joined with no separators or padding, and the month is the zero-based
		// Calendar.MONTH, so the length varies; minute 7 and second 3 end the string as "73".
		return ""+c.get(Calendar.YEAR)+c.get(Calendar.MONTH)+c.get(Calendar.DAY_OF_MONTH)
		+c.get(Calendar.HOUR_OF_DAY)+c.get(Calendar.MINUTE)+c.get(Calendar.SECOND);
	}

	public static String getDateTimeString(){
		Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"),Locale.CHINA);
		StringBuffer buffer = new StringBuffer();
		int[] timeItems = new int[]{
				cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
				cal.get(Calendar.DAY_OF_MONTH),
				cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE),
				cal.get(Calendar.SECOND)
				
		};
		// Only hour, minute and second are padded to two digits, so 9:07:03 in the fixed GMT+08:00
		// zone prints as "09:07:03", while the month and day stay unpadded, as in "3/5".
		String[] strItems = new String[3];
		strItems[0] = timeItems[3]>9 ? ""+timeItems[3] : "0"+timeItems[3];
		strItems[1] = timeItems[4]>9 ? ""+timeItems[4] : "0"+timeItems[4];
		strItems[2] = timeItems[5]>9 ? ""+timeItems[5] : "0"+timeItems[5];
		buffer.append(timeItems[0])
			  .append("/").append(timeItems[1]).append("/").append(timeItems[2])
			  .append(" ")
			  .append(strItems[0]).append(":").append(strItems[1]).append(":").append(strItems[2]);
		return buffer.toString();
	}
}
