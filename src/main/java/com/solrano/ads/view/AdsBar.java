/*
 * Banner view that rotates through ad images. loadAds reads a cached ad list from disk, refetches
 * and recaches it when that is needed, and feeds it to the adapter. If the list is not empty it
 * calls show, which posts the rotation runnable on a main-looper Handler after one second. Each
 * run shows the next ad whose image exists locally and usually reschedules itself; close cancels
 * the chain and hides the bar. A click on the bar passes the shown AdInfo to OnReadAdClick.
 */
package com.solrano.ads.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solrano.ads.R;
import com.solrano.ads.adapter.AdInfoAdapter;
import com.solrano.ads.bll.BllAds;
import com.solrano.ads.object.AdInfo;
import com.solrano.ads.object.OnReadAdClick;

import java.io.File;

import solrano.base.config.BaseKey;
import solrano.base.config.BasePath;
import solrano.base.config.BaseProperty;
import solrano.base.coustomView.BaseLinearLayout;
import solrano.base.task.BaseTask;
import solrano.base.utils.ObjectIO;
import solrano.base.utils.Util;

public class AdsBar extends BaseLinearLayout{
	public static final String ADS_CACHE_PATH = BasePath.getInternalPath() + "ads.dat"; 
	private ImageView mAdPicIv;
	private ImageView mCloseIv;
	
	//转动设置相关变量
	private Handler mHandler;
	private boolean mIsShowing = false;
	/**
	 * Starts at -1 so that the first increment selects index 0.
	 */
	private int mAdLoop = -1;
	private int mAdShowingPosition = 0;
	/**
	 * Milliseconds between rotations.
	 */
	private int mSlideTime = 8000;
	
	private Runnable mRunnable;
	private int mAimHeight;
	private AdInfoAdapter mAdInfoAdapter;
	
	public AdsBar(Context context) {
		super(context);
	}
	
	@Override
	protected void initView() {
		inflate(R.layout.ad_bar);
		mAdPicIv = (ImageView) findViewById(R.id.ad_pic_iv);
		mCloseIv = (ImageView) findViewById(R.id.ad_close_iv);
		// The target bitmap height is one sixth of the screen width, for example 120 px on a 720
		// px wide screen.
		mAimHeight = BaseProperty.getWidthPixels() / 6;
		mCloseIv.setImageResource(R.drawable.btn_close);
		mAdsIamgeWidth = Util.getMinWidth(getContext());
		// The width is capped at 720 px, and the height starts at a ratio of 8 to 1 (720 gives 90)
		// until measurePicIvLp replaces it.
		mAdsIamgeWidth = Math.min(mAdsIamgeWidth, 720);
		mAdsImageHeight = mAdsIamgeWidth / 8;
		// Through the override below, hiding also collapses the height to 1 px once layout params
		// exist.
		setVisibility(View.GONE);//默认是隐藏的
	}

	@Override
	protected void initData() {
		mAdInfoAdapter = new AdInfoAdapter(getContext(), new BllAds(), true, false);
		mAdInfoAdapter.setBitmapAimRect(-1, mAimHeight);
		mRunnable = new Runnable() {
			
			@Override
			public void run() {
				// With one ad, the chain ends as soon as index 0 shows. With several ads, each
				// index is tried at most once per run, starting after the last one shown: for
				// count 3 and mAdLoop 1 it tries 2, then 0, then 1, stopping at the first that
				// shows.
				int count = mAdInfoAdapter.getCount();
				if(1 == count){
					if(showAdAt(0)){
						return;
					}
				}else if(count > 0){
					for (int i = 0; i < count; i++) {
						mAdLoop = (mAdLoop + 1) % count;//广告轮播索引
						if(showAdAt(mAdLoop)){//顺利显示那么退出
							break;
						}
					}
				}
				// Reached after a failed attempt, after any multi-ad run, or with zero ads, so
				// polling continues in each of these cases.
				mHandler.postDelayed(mRunnable, getSlideTime());
			}
		};
	}

	@Override
	protected void initAction() {
		
		mCloseIv.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				close();
				if(onCloseAdsListener != null){
					onCloseAdsListener.onClick(v);
				}
			}
		});
		
		setOnClickListener(new OnReadAdClick(getContext()) {
			
			@Override
			public AdInfo getAdInfo() {
				// Uses the index recorded by showAdAt, so the click targets the ad that is visible
				// now.
				return mAdInfoAdapter.getBll().mAdInfoList.get(getAdShowingPosition());
			}
		});
	}
	
	protected View.OnClickListener onCloseAdsListener;
	/**
	 * 设置关闭广告图片点击事件
	 */
	public void setOnCloseAdsListener(View.OnClickListener l){
		onCloseAdsListener = l;
	}
	
	public void loadAds(final boolean isImgRequest) {
		new BaseTask(getContext()) {
			@Override
			protected String doInBackground(String... params) {
				BllAds bll = (BllAds) ObjectIO.readObject(ADS_CACHE_PATH);
				// The cache is refetched when missing, out of date by isOutOfData, or empty, and
				// the fresh result is saved even if it is empty.
				if(bll == null || bll.isOutOfData() || bll.getSize() <= 0){
					bll = new BllAds().getBllAds(getContext(), BaseKey.ORDER_TOP, 1, null, false);
					ObjectIO.saveObject(bll, ADS_CACHE_PATH);
				}
				
				mAdInfoAdapter.addBll(bll);
				if(bll.getSize() > 0){
					show();
				}
				
				if(isImgRequest){
					mAdInfoAdapter.loadImage(0, mAdInfoAdapter.getCount());
				}
				return null;
			}
		}.execute();
	}
	
	public synchronized void show(){
		// The flag stops a second rotation chain from being posted, and the handler is recreated
		// because close drops it.
		if(!mIsShowing){
			mIsShowing = true;
			if(mHandler == null){
				mHandler = new Handler(getContext().getMainLooper());
			}
			mHandler.postDelayed(mRunnable, 1000);
		}
	}
	
	public void close(){
		if(mIsShowing){
			mIsShowing = false;
			setVisibility(View.GONE);
			if(mHandler != null){
				if(mRunnable != null){
					mHandler.removeCallbacks(mRunnable);
				}
				mHandler = null;
			}
		}
	}
	
	private boolean isMeasurePicIvLp = false;
	private int mAdsIamgeWidth, mAdsImageHeight;
	protected boolean showAdAt(int position) {
		boolean b = false;
		// An index out of range, a missing local file or a null bitmap all return false, and the
		// null-bitmap case also hides the bar.
		if(position >= 0 && position < mAdInfoAdapter.getCount()){
			String path = mAdInfoAdapter.getItemImgLocalPath(position);
			if(path != null && new File(path).exists()){
				Bitmap bitmap = mAdInfoAdapter.getBitmap(position);
				if(bitmap == null){
					setVisibility(View.GONE);
				}else{
					measurePicIvLp(bitmap);
					mAdPicIv.setImageBitmap(bitmap);
					setAdShowingPosition(position);
					if(getVisibility() != View.VISIBLE){
						setVisibility(View.VISIBLE);
					}
					b = true;
				}
			}
		}
		return b;
	}
	
	private void measurePicIvLp(Bitmap bitmap) {
		if(!isMeasurePicIvLp){
			isMeasurePicIvLp = true;
			// Only the first bitmap sets the size, keeping its aspect ratio at the capped width: a
			// 640 by 80 image at width 720 gives a height of 90.
			mAdsImageHeight = (int)(((float)mAdsIamgeWidth / bitmap.getWidth()) * bitmap.getHeight());
			mAdPicIv.setLayoutParams(new RelativeLayout.LayoutParams(mAdsIamgeWidth, mAdsImageHeight));
		}
	}
	
	
	/**
	 * 设置滚动广告条滚动间隔
	 */
	public void setSlideTime(int slideTime){
		this.mSlideTime = slideTime;
	}
	
	/**
	 * 获取滚动广告条滚动间隔,默认8秒滚动一次
	 */
	public int getSlideTime() {
		return mSlideTime;
	}

	protected void setAdShowingPosition(int adShowingPosition) {
		this.mAdShowingPosition = adShowingPosition;
	}

	public int getAdShowingPosition() {
		return mAdShowingPosition;
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		ViewGroup.LayoutParams lp = getLayoutParams();
		if(lp != null){
			if(visibility == View.GONE){
				// GONE sets the height to 1 px and VISIBLE restores wrap_content, while INVISIBLE
				// leaves the height unchanged.
				lp.height = 1;
			}else if(visibility == View.VISIBLE){
				lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			}
			setLayoutParams(lp);
		}
		
	}
}
