/*
 * Builds the list-item layout for one app summary and exposes its icon, name, download button,
 * count, size, rating and award views as public fields for outside code to fill. The download
 * button and the rating bar are styled in code here. initData and initAction are empty, so filling
 * these views and wiring their clicks is done by the code that uses the item.
 */
package com.solrano.ads.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrano.ads.R;

import solrano.base.coustomView.BaseLinearLayout;
import solrano.base.utils.Util;

public class ItemSoftBrief extends BaseLinearLayout {

	public ItemSoftBrief(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ItemSoftBrief(Context context) {
		super(context);
	}

	public ImageView mIconIv;
	public TextView mNameTv;
	public TextView mChargeTv;
	public TextView mLoadCountTv;
	public TextView mSizeTv;
	public RatingLayout mRatingBarA;
	public TextView mSorceAwardTv;
	
	@Override
	protected void initView() {
		inflate(R.layout.item_soft_brief);
		// Registers the inflated innerView as the inner view of BaseLinearLayout.
		setInnerView(findViewById(R.id.innerView));
		mIconIv = (ImageView) findViewById(R.id.isbIconIv);
		mNameTv = (TextView) findViewById(R.id.isbNameTv);
		mChargeTv = (TextView) findViewById(R.id.isbChargeTv);
		mChargeTv.setClickable(true);
		mChargeTv.setTextColor(Color.WHITE);
		mChargeTv.setBackgroundResource(R.drawable.bg_button_down);
		mChargeTv.setText(R.string.download);
		// The padding is 3 dp on the sides and half that at top and bottom, using integer halving,
		// so 6 px gives 3 and 5 px gives 2.
		int padding = Util.dip2px(mContext, 3.0F);
		mChargeTv.setPadding(padding, padding / 2, padding, padding / 2);
		mChargeTv.setGravity(Gravity.CENTER);
		mLoadCountTv = (TextView) findViewById(R.id.isbLoadCountTv);
		mSizeTv = (TextView) findViewById(R.id.isbSizeTv);
		mRatingBarA = (RatingLayout) findViewById(R.id.isbRatingBarA);
		mSorceAwardTv = (TextView) findViewById(R.id.isbSorceAwardTv);
		
		// setImageResources only stores the drawables, and setNumStars(5) matches the default, so
		// nothing is rebuilt. It is setRating(3) that repaints the five stars with the new images,
		// three of them filled. Indicator mode keeps the stars from being clicked.
		mRatingBarA.setFocusable(false);
		mRatingBarA.setImageResources(R.drawable.rating_a_unselect, R.drawable.rating_a_select);
		mRatingBarA.setNumStars(5);
		mRatingBarA.setRating(3);
		mRatingBarA.setIndicator(true);
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initAction() {
	}
	
}
