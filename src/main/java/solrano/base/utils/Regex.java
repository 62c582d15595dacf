/*
 * Tells whether a string is a whole number, allowing one leading minus sign, by matching the whole
 * string against one precompiled pattern.
 */
package solrano.base.utils;

import java.util.regex.Pattern;

public class Regex {
	private static final Pattern NUMERIC = Pattern.compile("-?\\d+");

	/**
	 * 是否是整数: 可带负号的一串数字; null和空串都不是
	 */
	public static boolean IsNumeric(String value) {
		return value != null && NUMERIC.matcher(value).matches();
	}
}
