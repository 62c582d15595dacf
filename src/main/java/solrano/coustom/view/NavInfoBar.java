/*
 * Shows a single row of child views that scrolls sideways, with left and right arrow images drawn
 * over it. Children passed to addView go into a TableRow inside a TableLayout inside a
 * HorizontalScrollView, and each child gets a minimum width of a quarter of the width from
 * Util.getWidthPixels. The scroll view's onScrollChanged and addView decide when the arrows show.
 * The two boolean flags always match the arrows' visibility, so each show or hide call only runs
 * when the state actually changes.
 */
package solrano.coustom.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.solrano.base.R;

import solrano.base.utils.Util;

/** 
 * 描述: 以相对比例横向排列一系列组件<br/>
 */
/*
 * n 个显示区域，超过此区域时可以进行拉动
 */
public class NavInfoBar extends LinearLayout implements Initer{

	public TableRow mTableRow;
	public TableLayout mTableLayout;
	public HorizontalScrollView mHorizontalScrollView;
	public ImageView mArrowLeft,mArrowRight;
	public LinearLayout mOverLay;
	
	public int mRowMinWidth=0;
	/**
	 * Used both as the number of columns that share the width and as the child count above which
	 * the right arrow is shown.
	 */
	private final int COLUM_SUM=4;
	private FrameLayout mFrameLayout;
	private boolean mIsArrowLeftShowing=false,mIsArrowRightShowing=false;

	public NavInfoBar(Context context) {
		super(context);
		initView();
		initData();
	}

	@Override
	public void initView() {
		mFrameLayout=new FrameLayout(getContext());
		mFrameLayout.setLayoutParams(Params.getLinearParams("ff", 0));
		// super.addView is needed here because this class's own addView sends children to the
		// table row instead.
		super.addView(mFrameLayout);
		
		mTableRow=new TableRow(getContext());
		mTableLayout=new TableLayout(getContext());
		mTableLayout.addView(mTableRow);
		
		mHorizontalScrollView=new HorizontalScrollView(getContext()){
			@Override
			protected void onScrollChanged(int l, int t, int oldl, int oldt) {
				super.onScrollChanged(l, t, oldl, oldt);
				//离开最左边时显示左箭头，回到最左边时隐藏左箭头
				if(getScrollX()>0&&!mIsArrowLeftShowing){
					showArrowLeft();
				}else if(getScrollX()==0&&mIsArrowLeftShowing){
					hideArrowLeft();
				}

				//划到最右边时隐藏右箭头，否则显示
				if(mTableRow.getChildCount()>COLUM_SUM){
					// Pixels still hidden past the right edge. For example, a 1000 px table in a
					// 720 px view scrolled to 280 gives 0, so the right arrow hides.
					int temp=mTableLayout.getWidth()-getScrollX()-mHorizontalScrollView.getWidth();
					if(temp==0){
						hideArrowRight();
					}else {
						if(!mIsArrowRightShowing){
							showArrowRight();
						}
					}
				}
			}
		};
		mHorizontalScrollView.setHorizontalScrollBarEnabled(false);
		mHorizontalScrollView.addView(mTableLayout);
		mFrameLayout.addView(mHorizontalScrollView);

		mArrowLeft=new ImageView(getContext());
		mArrowLeft.setImageResource(R.drawable.arrow_a_left);
		TextView tmp=new TextView(getContext());
		// An empty spacer with weight 1 that pushes the right arrow to the far edge of the
		// overlay.
		tmp.setLayoutParams(Params.getLinearParams("ff", 1));
		mArrowRight=new ImageView(getContext());
		mArrowRight.setImageResource(R.drawable.arrow_a_right);
		mOverLay=new LinearLayout(getContext());
		mOverLay.setOrientation(HORIZONTAL);
		mOverLay.setGravity(Gravity.CENTER_VERTICAL);
		mOverLay.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mOverLay.addView(mArrowLeft);
		mOverLay.addView(tmp);
		mOverLay.addView(mArrowRight);
		// Added after the scroll view so the arrows are drawn on top of the row.
		mFrameLayout.addView(mOverLay);
		
		hideArrowLeft();
		hideArrowRight();
	}

	@Override
	public void initData() {
		// For example, a width of 1080 gives 270 px per child.
		mRowMinWidth=Util.getWidthPixels(getContext())/COLUM_SUM;
	}

	public void showArrowLeft(){
		mArrowLeft.setVisibility(View.VISIBLE);
		mIsArrowLeftShowing=true;
	}
	
	public void hideArrowLeft(){
		mArrowLeft.setVisibility(View.GONE);
		mIsArrowLeftShowing=false;
	}
	
	public void showArrowRight(){
		mArrowRight.setVisibility(View.VISIBLE);
		mIsArrowRightShowing=true;
	}
	
	public void hideArrowRight(){
		mArrowRight.setVisibility(View.GONE);
		mIsArrowRightShowing=false;
	}
	
	@Override
	public void addView(View child) {
		// The minimum width is set before the child joins the row, so the row measures it at that
		// width.
		child.setMinimumWidth(mRowMinWidth);
		mTableRow.addView(child);
		// Shows the right arrow once the fifth child is added.
		if(mTableRow.getChildCount()>COLUM_SUM){
			//超过4个按钮，则显示右阴影角标
			showArrowRight();
		}
	}
	
	@Override
	public void removeAllViews() {
		// Clears only the row. The frame, scroll view and overlay stay in place.
		mTableRow.removeAllViews();
		hideArrowLeft();
		hideArrowRight();
	}
}
