/*
 * Static helper whose GetIP ignores the context and returns an empty string.
 */
package solrano.base.utils;

import android.content.Context;

public class IpAddress {
	public static String GetIP(Context context) {
		return "";
	}
}
