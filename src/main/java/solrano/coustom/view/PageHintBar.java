/*
 * Shows one dot per page in a centred row, with exactly one dot lit blue at a time. mCurLightUp
 * tracks that dot. setTotalPages must be called before setLightUp, because until then mTotalPages
 * is 0 and every page number is ignored.
 */
package solrano.coustom.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrano.base.R;

public class PageHintBar extends LinearLayout{
	
    private ImageView[] mImageViews;
    private int mTotalPages;
    private ImageView mCurLightUp;

	public PageHintBar(Context context) {
		super(context);
		initView();
	}
	
	public void initView(){
		setGravity(Gravity.CENTER);

	}
	
	/**
	 * Creates one gray dot per page and lights the first, if there is one. Dots are appended after
	 * any already added.
	 */
	public void setTotalPages(int pages){
		mTotalPages=pages;
    	// The array is replaced, so setLightUp only reaches the dots from the latest call.
    	mImageViews=new ImageView[mTotalPages];
    	for (int i = 0; i < mImageViews.length; i++) {
    		mImageViews[i] = creatDoc();
    		addView(mImageViews[i]);
    	}
    	if (mImageViews.length > 0)
    		lightUp(mImageViews[0]);
	}
	
	public ImageView creatDoc(){
		ImageView iv=new ImageView(getContext());
		iv.setBackgroundResource(R.drawable.doc_gray);
		iv.setFocusable(false);
		return iv;
	}
	
	/**
	 * 1~mTotal
	 * @param page
	 */
	public void setLightUp(int page){
        // Page numbers start at 1. For example, page 3 of 5 lights index 2, and 0 or 6 is ignored.
        if(page>=1&&page<=mTotalPages){
            lightUp(mImageViews[page - 1]);
        }
    }
	
	private void lightUp(ImageView imageView) {
		imageView.setBackgroundResource(R.drawable.doc_blue);
		// The old dot turns gray only if it is a different dot, so lighting the same page again
		// leaves it blue.
		if(mCurLightUp!=null&&imageView!=mCurLightUp){
			mCurLightUp.setBackgroundResource(R.drawable.doc_gray);
		}
		mCurLightUp=imageView;
	}
	
}
