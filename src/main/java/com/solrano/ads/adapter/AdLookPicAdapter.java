/*
 * Shows the same cached screenshots as AdPicAdapter, one full-screen page each, reusing its list,
 * cache path and getBitmap. Only the view size differs, so each image is decoded close to the
 * screen size and fitted inside it with its proportions kept.
 */
package com.solrano.ads.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import solrano.base.utils.Util;

/**
 * 查看大图：每项是一张铺满屏幕的已保存截图，与AdPicAdapter用同一个缓存路径
 */
public class AdLookPicAdapter extends AdPicAdapter {

	public AdLookPicAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView iv;
		if (convertView != null) {
			iv = (ImageView) convertView;
		} else {
			iv = new ImageView(mContext);
			iv.setLayoutParams(new Gallery.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		// A screenshot not yet saved gives a null bitmap, which also clears the image left in a
		// recycled view.
		iv.setImageBitmap(getBitmap(position, Util.getWidthPixels(mContext),
				Util.getHeightPixels(mContext)));
		return iv;
	}

}
