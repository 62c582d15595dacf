/*
 * Static conversions from strings to numbers and dates with fallback defaults, plus display
 * formatting for percentages, byte sizes, relative days and URL-derived file names. The number
 * parsers print and swallow parse failures and return the supplied default, and the one-argument
 * forms default to zero. The day helpers share getDayGap, which isToday, isYesterday and
 * getFormatData build on.
 */
package solrano.base.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class Convert {
	public static int ToInt(String value, int defalutValue) {
		// Input must first pass Regex.IsNumeric. Text that passes but does not fit in an int still
		// reaches the catch and yields the default.
		if (Regex.IsNumeric(value)) {
			try {
				return Integer.parseInt(value);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		return defalutValue;
	}

	public static int ToInt(String value) {
		return ToInt(value, 0);
	}
	
	public static long ToLong(String value, long defalutValue) {
        if (Regex.IsNumeric(value)) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return defalutValue;
    }
	
	public static long ToLong(String value) {
        return ToLong(value, 0);
    }
	
	public static double ToDouble(String value, double defalutValue) {
		try {
			return Double.parseDouble(value);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return defalutValue;
	}
	
	public static double ToDouble(String value) {
		return ToDouble(value, 0);
	}
	
	public static Date ToDatetime(String value, Date defalutValue) {
		try {
			// Parses with the pattern yyyy-MM-dd HH:mm:ss in the default time zone. Text that
			// fails to parse yields defalutValue.
			String fmt = "yyyy-MM-dd HH:mm:ss";
			SimpleDateFormat sdf = new SimpleDateFormat(fmt);
			return sdf.parse(value);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return defalutValue;		
	}

	/**
	 * 百分数
	 * 
	 * @param numerator
	 *            分子
	 * @param denominator
	 *            分母
	 * @return
	 */
	public static double toProgress(final int numerator, final int denominator)
	{
		// A zero denominator gives 0 instead of dividing; for example, 3 of 8 gives 37.5.
		return denominator == 0 ? 0 : ((double) numerator / denominator) * 100;
	}

	public static String toProgressStr(final int numerator,
			final int denominator)
	{
		final double progress = toProgress(numerator, denominator);
		// The pattern keeps one decimal and a trailing space, so 3 of 8 formats as 37.5 %, using
		// the default locale's decimal separator.
		final NumberFormat doubleFormat = new DecimalFormat("0.0 ");
		return doubleFormat.format(progress) + "%";
	}

	public static String toProgressStr(final int numerator,
			final int denominator, double max)
	{
		double progress = toProgress(numerator, denominator);
		// Caps the percentage; for example, 12 of 10 is 120, and with max 100 it shows 100.0 %.
		progress = Math.min(max, progress);
		final NumberFormat doubleFormat = new DecimalFormat("0.0 ");
		return doubleFormat.format(progress) + "%";
	}
	
	/**
	 * 将字节换算成KB的单位显示
	 * 
	 * @param lByteSize
	 * @return
	 */
	private static String byteToKbStr(long lByteSize)
	{
		double mb = lByteSize / 1024.0;
		final NumberFormat doubleFormat = new DecimalFormat("0.00 ");
		return new StringBuilder(String.valueOf(doubleFormat.format(mb)))
				.append("KB").toString();
	}

	/**
	 * 将字节换算为MB的单位显示
	 * 
	 * @param lByteSize
	 * @return
	 */
	private static String byteToMbStr(long lByteSize)
	{
		double mb = lByteSize / (1024.0 * 1024.0);
		final NumberFormat doubleFormat = new DecimalFormat("0.00 ");
		return new StringBuilder(String.valueOf(doubleFormat.format(mb)))
				.append("MB").toString();
	}

	/**
	 * 将字节转换为文本
	 * 
	 * @param lByteSize
	 * @return
	 */
	public static String byteToFitFormat(long lByteSize)
	{
		long kb = 1024;
		long mb = kb * kb;
		// Thresholds are 1024 and 1048576 bytes: 512 gives 512B, 1536 gives 1.50 KB and 1048576
		// gives 1.00 MB. Only the KB and MB forms carry a space before the unit.
		if (lByteSize >= mb)
		{
			return byteToMbStr(lByteSize);
		} else if (lByteSize >= kb)
		{
			return byteToKbStr(lByteSize);
		} else
		{
			return new StringBuilder(String.valueOf(lByteSize)).append("B")
					.toString();
		}
	}
	
	/**
     * 按(MILLIS)毫秒计算时间间隔
     * 
     * @param millis
     * @return 返回天数
     */
    public static int getDayGap(long millis)
    {
        // Days are counted from local midnight, in the device's time zone.
        long now = System.currentTimeMillis();
        // Adding the zone offset before dividing by 86,400,000 ms numbers local calendar days. A
        // time at 23:00 yesterday against now at 10:00 today gives a gap of 1 even though less
        // than a day has passed, and future times give negative gaps.
        int day4Now = (int) ((now + TimeZone.getDefault().getOffset(now)) / (1000 * 60 * 60 * 24));
        int lday4Cur = (int) ((millis + TimeZone.getDefault().getOffset(millis)) / (1000 * 60 * 60 * 24));
        int iGap = day4Now - lday4Cur;
        return iGap;
    }

    /**
     * 是否是昨天
     * 
     * @param millis
     * @return
     */
    public static boolean isYesterday(long millis)
    {
        return 1 == getDayGap(millis);
    }

    /**
     * 是否是今天
     * 
     * @param millis
     * @return
     */
    public static boolean isToday(long millis)
    {
        return 0 == getDayGap(millis);
    }
    
    /**
     * 根据毫秒数返回 今天 HH:mm / 昨天 HH:mm / yyyy-MM-dd
     * @param mTimeMil
     * @return
     */
    public static String getFormatData(long mTimeMil){
    	String mDateStr;
    	
    	Date date = new Date(mTimeMil);
        if(Convert.isToday(mTimeMil)){
        	SimpleDateFormat simple = new SimpleDateFormat("HH:mm"); 
        	mDateStr="今天 " + simple.format(date);
        }else if(Convert.isYesterday(mTimeMil)){
        	SimpleDateFormat simple = new SimpleDateFormat("HH:mm"); 
            mDateStr="昨天 " + simple.format(date);
        } else {
        	// Anything not today or yesterday, including future times, shows only the date.
        	SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd"); 
            mDateStr= simple.format(date);
        }
        return mDateStr;
    }

    /**
     * url to file_name
     * @param url
     * @return
     */
    public static String urlToFileName(String url)
    {
        String fileName = null;
        if (url == null)
        {
            return null;
        } else
        {
            if (url.startsWith("http://"))
                fileName = url.substring(7);
            else
                fileName = url;
            if (fileName.startsWith("www."))
                fileName = fileName.substring(4);
        }
        fileName = fileName.replace('/', '-');
        fileName += 't';
        return fileName;
    }
}
