/*
 * Shows a horizontal row of star ImageViews. init rebuilds mStartNum children, giving the first
 * mStep of them the selected drawable. changeListener makes the stars clickable and adds a rating
 * listener only when indicator mode is off. setRating repaints the existing children and
 * setNumStars rebuilds them. setImageDrawable only stores the drawables, so they appear on the
 * next repaint or rebuild.
 */
package com.solrano.ads.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 星级评分布局，可强制不能点击
 */
public class RatingLayout extends LinearLayout {
	
	private Drawable[] mStarDrawables;
	private boolean mIndicator;
	/**
	 * Number of stars, 5 by default.
	 */
	private int mStartNum;
	/**
	 * Current rating: children whose index is below it show the selected drawable.
	 */
	private int mStep;
	
	public RatingLayout(Context context) {
		this(context, null);
	}
	
	public RatingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.HORIZONTAL);
		// Both drawable slots start null, so the first stars have no image until drawables are set
		// and a repaint runs.
		mStarDrawables = new Drawable[2];
		mIndicator = true;
		mStartNum = 5;
		mStep = 1;
		init();
	}
	
	private void init(){
		removeAllViews();
		for (int i = 0; i < mStartNum; i++) {
			addView(createItem(i, i < mStep ? mStarDrawables[1] : mStarDrawables[0]),
					new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
		changeListener();
	}
	
	private ImageView createItem(int id, Drawable draw){
		ImageView iv = new ImageView(getContext());
		iv.setScaleType(ImageView.ScaleType.CENTER);
		iv.setBackgroundResource(0);
		iv.setImageDrawable(draw);
		// The id equals the child index, which the click listener uses to work out the rating.
		iv.setId(id);
		return iv;
	}
	
	public void setNumStars(int num){
		if(mStartNum != num){
			mStartNum = num;
			init();
		}
	}
	
	public void setImageResources(int normal, int selecte){
		Resources res = getResources();
		setImageDrawable(res.getDrawable(normal), res.getDrawable(selecte));
	}
	
	public void setRating(int rating){
		mStep = rating;
		changeSteps();
	}
	
	public int getRationg(){
		return mStep;
	}
	
	public void setIndicator(boolean indicator){
		if(mIndicator != indicator){
			mIndicator = indicator;
			changeListener();
		}
	}

	public void setImageDrawable(Drawable normal, Drawable selecte) {
		mStarDrawables[0] = normal;
		mStarDrawables[1] = selecte;
	}
	
	private void changeSteps(){
		int count = getChildCount();
		ImageView iv;
		for (int i = 0; i < count; i++) {
			iv = (ImageView) getChildAt(i);
			// For mStep 3 of 5 stars, indices 0 to 2 are selected and 3 to 4 are normal. A rating
			// above the count fills all stars, and zero or below fills none.
			iv.setImageDrawable(i < mStep ? mStarDrawables[1] : mStarDrawables[0]);
		}
	}
	
	private void changeListener(){
		int count = getChildCount();
		ImageView iv;
		for (int i = 0; i < count; i++) {
			iv = (ImageView) getChildAt(i);
			// Sets clickable to the opposite of mIndicator, changing it only when it does not
			// already match.
			if(iv.isClickable() == mIndicator){//当前状态是不是相反
				iv.setClickable(!mIndicator);
			}
			if(!mIndicator){//不是指示器
				iv.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Clicking star index i sets the rating to i + 1, capped at the number of
						// stars, so the third star gives 3.
						setRating(Math.min(v.getId() + 1, mStartNum));
					}
				});
			}
		}
	}

}
