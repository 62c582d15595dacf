/*
 * Builds a horizontal row with a text label that takes the spare width and a fixed icon at its
 * right end. It hands that row to BaseLinearLayout as its inner view and adds it as a child. The
 * constructors only call the base class, initView is its hook, and initData and initAction do
 * nothing.
 */
package solrano.coustom.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrano.base.R;

import solrano.base.coustomView.BaseLinearLayout;

public class NoticeBar extends BaseLinearLayout{
	
	public TextView mNoticeTv;
	public ImageView mIconIv;

	public LinearLayout mInnerView;

	public NoticeBar(Context context) {
		super(context);
	}

	public NoticeBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void initView() {
		mNoticeTv=new TextView(getContext());
		// Weight 1 lets the text take all the width the icon does not use.
		mNoticeTv.setLayoutParams(Params.getLinearParams("fw", 1));
		mNoticeTv.setPadding(3, 0, 0, 0);
		mNoticeTv.setTextSize(16);
		mNoticeTv.setTextColor(0xff000103);
		// Draws a white shadow 1 px below the text with a 2 px blur radius.
		mNoticeTv.setShadowLayer(2, 0, 1, Color.WHITE);
		mIconIv=new ImageView(getContext());
		mIconIv.setLayoutParams(Params.getLinearParams("ww", 0));
		mIconIv.setImageResource(R.drawable.si_sort);
		mIconIv.setPadding(3, 3, 3, 3);
		
		mInnerView=new LinearLayout(getContext());
		mInnerView.setGravity(Gravity.CENTER_VERTICAL);
		mInnerView.setOrientation(HORIZONTAL);
		mInnerView.setLayoutParams(Params.getLinearParams("fw", 0));
		mInnerView.addView(mNoticeTv);
		mInnerView.addView(mIconIv);
		
		// The row is registered with the base class first and then added as a child.
		setInnerView(mInnerView);
		addView(mInnerView);
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initAction() {
	}

}
