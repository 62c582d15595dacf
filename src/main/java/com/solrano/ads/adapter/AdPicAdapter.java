/*
 * Lists screenshot urls and shows each one only from its local cache file, named by the url's hash
 * under the cache directory. The adapter never downloads, so an item stays blank until that file
 * exists and is non-empty. setData swaps the list and redraws. getBitmap is shared with the
 * full-screen subclass, which passes its own target size.
 */
package com.solrano.ads.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.solrano.ads.R;

import java.io.File;
import java.util.ArrayList;

import solrano.base.config.BasePath;
import solrano.base.utils.PicUtil;
import solrano.base.utils.Util;

/**
 * 软件详情里的截图列表，每项显示已保存到缓存的截图；截图由AdsAct.loadImg下载到getItemLocalPath
 */
public class AdPicAdapter extends BaseAdapter {
	protected Context mContext;
	protected ArrayList<String> mList;

	public AdPicAdapter(Context context) {
		mContext = context;
	}

	/**
	 * 设置截图地址，null表示没有截图
	 */
	public void setData(ArrayList<String> list) {
		mList = list;
		notifyDataSetChanged();
	}

	/**
	 * 截图的本地缓存路径，由url的hash得到；url为空时返回""
	 */
	public String getItemLocalPath(String url) {
		if (url == null || url.length() == 0)
			return "";
		// Equal urls always map to the same file, so the downloader and this adapter agree on the
		// path without storing it.
		return BasePath.getCachePath() + url.hashCode();
	}

	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 已保存的截图按目标大小解码，未保存或解码失败返回null
	 */
	protected Bitmap getBitmap(int position, int width, int height) {
		String path = getItemLocalPath(mList.get(position));
		File file = new File(path);
		// A zero-length file is treated as not yet saved.
		if (file.exists() && file.length() > 0) {
			return PicUtil.getThumbnailBitmap(path, width, height);
		}
		return null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView iv;
		// 截图按手机屏幕比例3:5显示，宽为屏幕较短边的三分之一
		int width = Util.getMinWidth(mContext) / 3;
		// For a 720-pixel short side: width 720 / 3 = 240, height 240 * 5 / 3 = 400.
		int height = width * 5 / 3;
		if (convertView != null) {
			iv = (ImageView) convertView;
		} else {
			iv = new ImageView(mContext);
			// The size is applied only to new views; recycled views keep the size they were
			// created with.
			iv.setLayoutParams(new Gallery.LayoutParams(width, height));
			iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
			iv.setBackgroundResource(R.drawable.bg_img_ad);
		}
		iv.setImageBitmap(getBitmap(position, width, height));
		return iv;
	}

}
