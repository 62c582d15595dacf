/*
 * Static helpers for stream copying, directory creation, bitmap saving, suffix checks and type
 * icons. downFile and copy work with Http, so a download can be stopped between chunks through the
 * Http stop flag.
 */
package solrano.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import com.solrano.base.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

/**
 * 文件工具类
 */
public class FileUtil {
	/**
	 * All suffixes are lower case because isWithSuffix lower-cases only the name.
	 */
	public static final String[] gImageSuffix = { ".png", ".jpg", ".jpeg", ".gif", ".bmp" };
	public static final String[] gWebTextSuffix = { ".htm", ".html", ".txt", ".xml" };
	public static final String[] gPackageSuffix = { ".zip", ".rar", ".7z", ".gz", ".tar" };
	public static final String[] gVideoSuffix = { ".mp4", ".3gp", ".avi", ".rmvb", ".wmv", ".mkv" };
	public static final String[] gAudioSuffix = { ".mp3", ".wav", ".wma", ".amr", ".ogg", ".aac" };

	/**
	 * 流读成UTF-8字符串, 读完关闭流
	 */
	public static String ToString(InputStream is) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		copy(is, bos, null);
		// Only the input is closed; a byte array stream needs no closing.
		is.close();
		return bos.toString("UTF-8");
	}

	public static InputStream ToStream(String str) throws IOException {
		return new ByteArrayInputStream(str.getBytes("UTF-8"));
	}

	/**
	 * 打开目录, 不存在就创建
	 * 
	 * @return 目录是否存在
	 */
	public static boolean openOrCreatDir(String path) {
		if (path == null) {
			return false;
		}
		File dir = new File(path);
		// An existing directory gives true without creating anything. A plain file at the path
		// makes mkdirs fail and gives false.
		return dir.isDirectory() || dir.mkdirs();
	}

	/**
	 * sd卡根目录
	 */
	public static String getExCardPath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	public static boolean bitmapToFile(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
		try {
			FileOutputStream fos = new FileOutputStream(path);
			// Quality 90 applies to lossy formats; PNG ignores it.
			boolean result = bitmap.compress(format, 90, fos);
			fos.close();
			return result;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 下载url到savePath; http.setLetGo(false)时中途停止
	 * 
	 * @return 是否完整下载
	 */
	public static boolean downFile(Context context, String url, final String savePath, final Http http) {
		// A one-element array lets the anonymous callback set the result, since the callback can
		// capture only final locals.
		final boolean[] done = { false };
		http.get(context, url, null, new Http.OnDealConnection() {
			@Override
			public void dealConnection(InputStream is, URLConnection conn) {
				try {
					OutputStream os = new FileOutputStream(savePath);
					done[0] = copy(is, os, http);
					os.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
		// dealConnection runs only after a 200 response, so done stays false with no network or on
		// an HTTP error. isError also catches a failure after copying, such as when closing the
		// stream.
		return done[0] && !http.isError();
	}

	/**
	 * 拷贝流, http不为null时每块检查其放行标志
	 * 
	 * @return 是否拷贝到流尾
	 */
	static boolean copy(InputStream is, OutputStream os, Http http) throws IOException {
		byte[] buffer = new byte[8192];
		int len;
		while ((len = is.read(buffer)) != -1) {
			// The flag is checked after each read and before writing. On a stop, the chunk just
			// read is dropped and false is returned.
			if (http != null && !http.isLetGo()) {
				return false;
			}
			os.write(buffer, 0, len);
		}
		return true;
	}

	/**
	 * 文件名是否以其中某个后缀结尾(不分大小写)
	 */
	public static boolean isWithSuffix(String name, String[] suffixes) {
		// Example: "Photo.JPG" matches ".jpg".
		String lower = name.toLowerCase();
		for (String suffix : suffixes) {
			if (lower.endsWith(suffix)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 文件类型图标: 0目录 1其他 2网页文本 3压缩包 4视频 5音频 6图片 7apk
	 */
	public static Drawable getTypeIcon(Context context, int type) {
		// The index is the type code, so type must be between 0 and 7.
		int[] icons = { R.drawable.folder, R.drawable.doc, R.drawable.ci_text, R.drawable.doc_blue,
				R.drawable.camera, R.drawable.ci_audio, R.drawable.ci_picture, R.drawable.icon };
		return context.getResources().getDrawable(icons[type]);
	}
}
