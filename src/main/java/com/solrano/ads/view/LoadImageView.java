/*
 * An ImageView that shows a URL's image from a local file cache and downloads it with ImageSaver
 * when no usable file exists. setImageUrl first tries getBitmap on the local path. On a miss it
 * reports OnLoadDefault and starts a download, and a successful download calls
 * notifyDataSetChanged, which decodes the file again and sets the bitmap. The optional
 * OnLoadImageEvent is told which source was used. isLoadNetWork suppresses the local-file event
 * during the decode after a download, so that path reports only OnLoadUrlLocality.
 */
package com.solrano.ads.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.File;

import solrano.base.config.BasePath;
import solrano.base.utils.ImageSaver;
import solrano.base.utils.PicUtil;

public class LoadImageView extends ImageView {
	/**
	 * Target size for thumbnail decoding, 100 by 100 px unless changed.
	 */
	protected int mBitmapAimWidth = 100;
	protected int mBitmapAimHeight = 100;
	protected boolean isLoadImage = true;
	/**
	 * When set, every URL maps to this one file path, replacing the name based on the hash.
	 */
	protected String defaultSavePath = null;
	
	protected ImageSaver mImgSaver;
	protected String imageUrl;
	
	public String getImageUrl() {
		return imageUrl;
	}

	protected OnLoadImageEvent mOnLoadImageEvent;
	
	public OnLoadImageEvent getOnLoadImageEvent() {
		return mOnLoadImageEvent;
	}

	public void setOnLoadImageEvent(OnLoadImageEvent mOnLoadImageEvent) {
		this.mOnLoadImageEvent = mOnLoadImageEvent;
	}

	public LoadImageView(Context context) {
		super(context);
	}

	public LoadImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageUrl(String url){
		this.imageUrl = url;
		Bitmap bitmap = getBitmap(url);
		if(bitmap != null){
			setImageBitmap(bitmap);
		}else{
			if(mOnLoadImageEvent != null){
				mOnLoadImageEvent.OnLoadDefault(this);
			}
			// No download starts when loading is disabled or the URL is null or empty, but
			// OnLoadDefault has already fired.
			if(isLoadImage && url != null && url.length() != 0){
				loadBitmap(getContext(), url);
			}
		}
	}
	
	protected Bitmap getBitmap(String key) {
		String imgPath = getItemImgLocalPath(key);
		File file = new File(imgPath);
		Bitmap bitmap = null;
		// A zero-length file counts as missing, so it leads to a new download rather than a
		// decode.
		if(file.exists() && file.length() > 0){
			bitmap = PicUtil.getThumbnailBitmap(imgPath, mBitmapAimWidth, mBitmapAimHeight);
			if(mOnLoadImageEvent != null && !isLoadNetWork){
				mOnLoadImageEvent.OnLoadLocality(this);
			}
		}else{
			bitmap = null;
		}
		return bitmap;
	}
	
	protected void loadBitmap(Context context, String url) {
		String loadItemImgLocalPath = getItemImgLocalPath(url);
		// Each call replaces mImgSaver with a new saver for one item that writes to the same path
		// getBitmap reads.
		mImgSaver = new ImageSaver(context, new String[]{url}, new String[]{loadItemImgLocalPath});
		mImgSaver.setOnLoadedListener(new ImageSaver.LoadedListener() {

			@Override
			public void call(int location, String url, String savePath,
					boolean isWellDone) {
				// Failed downloads are ignored, so whatever image was shown before stays.
				if(isWellDone){
					notifyDataSetChanged(url);
				}
			}
		});
		mImgSaver.start();
	}
	
	protected void notifyDataSetChanged(String url){
		if(mOnLoadImageEvent != null){
			mOnLoadImageEvent.OnLoadUrlLocality(this);
		}
		// The flag is set only around this decode, so getBitmap skips OnLoadLocality for it.
		isLoadNetWork = true;
		Bitmap bitmap = getBitmap(url);
		isLoadNetWork = false;
		if(bitmap != null){
			setImageBitmap(bitmap);
		}
	}
	
	public static interface OnLoadImageEvent{
		public boolean OnLoadCache(LoadImageView view);
		/**从本地文件中加载*/
		public boolean OnLoadLocality(LoadImageView view);
		/**从网络中加载*/
		public boolean OnLoadUrlLocality(LoadImageView view);
		/**加载默认或者空白的*/
		public boolean OnLoadDefault(LoadImageView view);
	}
	
	private boolean isLoadNetWork = false;

	public String getItemImgLocalPath(String url){
		// The cache file name is the URL's String.hashCode appended to the cache path, and a null
		// URL gives an empty path.
		return defaultSavePath != null ? defaultSavePath : (url == null ? "" : (BasePath.getCachePath()+url.hashCode()));
	}
	
	public String getBitmapCacheKey(String key){
		// Returns the hash of the key as a decimal string, or null for a null key.
		return key == null ? null : ("" + key.hashCode());
	}

	public int getmBitmapAimWidth() {
		return mBitmapAimWidth;
	}

	public void setmBitmapAimWidth(int mBitmapAimWidth) {
		this.mBitmapAimWidth = mBitmapAimWidth;
	}

	public int getmBitmapAimHeight() {
		return mBitmapAimHeight;
	}

	public void setmBitmapAimHeight(int mBitmapAimHeight) {
		this.mBitmapAimHeight = mBitmapAimHeight;
	}

	public boolean isLoadImage() {
		return isLoadImage;
	}

	public void setLoadImage(boolean isLoadImage) {
		this.isLoadImage = isLoadImage;
	}

	public String getDefaultSavePath() {
		return defaultSavePath;
	}

	public void setDefaultSavePath(String defaultSavePath) {
		this.defaultSavePath = defaultSavePath;
	}

	public ImageSaver getmImgSaver() {
		return mImgSaver;
	}

	public void setmImgSaver(ImageSaver mImgSaver) {
		this.mImgSaver = mImgSaver;
	}
}
