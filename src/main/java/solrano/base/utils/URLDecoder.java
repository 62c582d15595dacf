/*
 * Reverses percent-encoding: each %XX pair becomes one byte, every other character is written as
 * its low byte, and the nested UTF8 class decodes the bytes as UTF-8. Any parse error makes decode
 * return null.
 */
package solrano.base.utils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

/**
 * URL解码工具类，用于函数URLEncoder.encode()的结果。
 *
 *   因为本类专门进行URL编码转义的反向反应，所以没有转换+为空格的做法。
 */
public class URLDecoder {
	public static String decode(String s){
		char[] a = s.toCharArray();
		int i = 0;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream out = null;
		try{
			out = new DataOutputStream(baos);
			while (i < a.length) {
				// '+' and other plain characters pass through unchanged. Example: "a%20b" writes
				// 0x61, 0x20, 0x62 and decodes to "a b". A '%' without two following hex digits
				// throws, so decode returns null.
				int f = a[i++];
				if (f == '%') {
					StringBuffer tmp = new StringBuffer();
					char cr = a[i++];
					char lf = a[i++];
					tmp.append(cr).append(lf);
					f = Integer.valueOf(tmp.toString(), 16);
				}
				out.writeByte(f);
			}
			out.flush();
			baos.flush();
			byte[] data = baos.toByteArray();
			String text = UTF8.decode(data, 0, data.length);
			return text;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}finally{
			try {
				if(out!=null)
					out.close();
				if (baos!=null)
					baos.close();
			} catch (Exception e) {
			}
		}
	}
	public static class UTF8 {
		public static String decode(byte[] in, int offset, int length) {
			if (in == null) {
				return "";
			}
			if (offset + length > in.length) {
				// A span past the end of the array returns the array's toString() instead of
				// decoded text.
				return in.toString();
			}

			StringBuffer buff = new StringBuffer();
			int max = offset + length;
			for (int i = offset; i < max; i++) {
				char c;
				int v;
				if ((in[i] & 0x80) == 0) {
					v = 0;
					c = (char) in[i];
				} else if ((in[i] & 0xe0) == 0xc0) {
					// Example: bytes 0xC3 0xA9 give (0x03 << 6) | 0x29 = 0xE9. A sequence cut off
					// at the end of the array throws ArrayIndexOutOfBoundsException.
					v = ((in[i] & 0x1f) << 6 | (in[++i] & 0x3f));
					c = (char) v;
				} else if ((in[i] & 0xf0) == 0xe0) {
					v = ((in[i] & 0x0f) << 12 | ((in[++i] & 0x3f) << 6 | (in[++i] & 0x3f)));
					c = (char) v;
				} else if ((in[i] & 0xf8) == 0xf0) {
					v = ((in[i] & 0x07) << 18 | ((in[++i] & 0x3f) << 12
							| ((in[++i] & 0x3f) << 6 | (in[++i] & 0x3f))));
					c = (char) v;
				} else {
					// A byte that cannot start a sequence, such as a lone continuation byte,
					// becomes '?'.
					c = '?';
				}
				buff.append(c);
			}
			return buff.toString();
		}
	}
}
