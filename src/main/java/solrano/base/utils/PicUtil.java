/*
 * Bitmap loading helpers: whole asset images, or file images decoded at a power-of-two reduction
 * close to a target size.
 */
package solrano.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * 图片工具类
 */
public class PicUtil {
	/**
	 * 读取assets下的图片, 读不到返回null
	 */
	public static Bitmap getAssetBitmap(Context context, String name) {
		try {
			InputStream is = context.getAssets().open(name);
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			is.close();
			return bitmap;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 按接近width x height的大小解码图片(2的幂次缩小); width为-1时只按高度算
	 */
	public static Bitmap getThumbnailBitmap(String path, int width, int height) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opts);
		// This is a bounds-only pass; an unreadable file yields no size, so null is returned.
		if (opts.outWidth <= 0 || opts.outHeight <= 0) {
			return null;
		}
		int scale = 1;
		// Example for a 1000x2000 image with a 300x500 target: halving once gives 500x1000, both
		// still at least the target, so scale becomes 2. Halving again gives 250 wide, below 300,
		// so the loop stops.
		while ((width <= 0 || opts.outWidth / (scale * 2) >= width) && opts.outHeight / (scale * 2) >= height) {
			scale *= 2;
		}
		opts.inJustDecodeBounds = false;
		opts.inSampleSize = scale;
		return BitmapFactory.decodeFile(path, opts);
	}
}
