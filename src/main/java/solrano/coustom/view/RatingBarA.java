/*
 * A BaseLinearLayout around a RatingBar inflated from a layout. initArrt reads the numStar,
 * numLightUp and isIndicator attributes into the bar. It uses mRatingBar, so initView must run
 * before it.
 */
package solrano.coustom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RatingBar;

import com.solrano.base.R;

import solrano.base.coustomView.BaseLinearLayout;

/** 
 * 描述: 评分<br/>
 * 属性numStars，rating
 */
public class RatingBarA extends BaseLinearLayout{

	public RatingBar mRatingBar;

	public RatingBarA(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RatingBarA(Context context) {
		super(context);
	}

	@Override
	protected void initArrt(AttributeSet attrs) {
		TypedArray typedArray=getContext().
				obtainStyledAttributes(attrs, R.styleable.RatingBarA);
		// Defaults to 5 stars when the attribute is absent.
		int numStar=typedArray.getInt(R.styleable.RatingBarA_numStar, 5);
		mRatingBar.setNumStars(numStar);
		int numLightUp=typedArray.getInt(R.styleable.RatingBarA_numLightUp, 3);
		// The rating is capped at the star count. For example, numLightUp 7 with 5 stars gives 5.
		mRatingBar.setRating(Math.min(numLightUp, numStar));
		// Ratings change in half-star steps.
		mRatingBar.setStepSize(0.5f);
		boolean isIndicator=typedArray.getBoolean(R.styleable.RatingBarA_isIndicator, false);
		mRatingBar.setIsIndicator(isIndicator);
		typedArray.recycle();
	}

	@Override
	protected void initView() {
		inflate(getContext(), R.layout.rating_bar_a, this);
		setInnerView(findViewById(R.id.inner));
		mRatingBar=(RatingBar) findViewById(R.id.ratingbar);
		// The bar's height is set to the star drawable's own height, so the bar is exactly one
		// star tall.
		int h=getContext().getResources().
				getDrawable(R.drawable.rating_a_select).getIntrinsicHeight();
		mRatingBar.setLayoutParams(Params.getLinearParams(LayoutParams.WRAP_CONTENT, h, 0));
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initAction() {
	}
	
	public void setIsIndicator(boolean isIndicator){
		mRatingBar.setIsIndicator(isIndicator);
	}
	
	public void setRating(float rating){
		mRatingBar.setRating(rating);
	}

}
