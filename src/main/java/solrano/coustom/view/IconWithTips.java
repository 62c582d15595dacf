/*
 * Stacks a centered main TextView, whose background is the icon, with up to four corner badge
 * labels in a FrameLayout. Each badge sits in its own full-size LinearLayout whose gravity pins it
 * to a corner: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right. A badge is created on the
 * first setTipsN call for its corner and reused afterwards. Null text hides that badge's
 * container; other text shows it and sets the text. Listeners passed to setOnClickListener go to
 * the main label, not to the frame.
 */
package solrano.coustom.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 一个可以显示角标tips的点击图标，如果传入的文本为空，表示把当前角标去掉
 * 
 */
public class IconWithTips extends FrameLayout
{
	public TextView mMainTv;

	private TextView[] mTipTvs;

	public IconWithTips(Context context)
	{
		super(context);
		mTipTvs = new TextView[4];
		initView();
	}

	public IconWithTips(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		mTipTvs = new TextView[4];
		initView();
	}

	public void setImageResource(int resid)
	{
		// The icon is the main label's background drawable, not an image content.
		mMainTv.setBackgroundResource(resid);
	}
		
	@Override
	public void setOnClickListener(View.OnClickListener l)
	{
		// Routes the listener to the main label, so taps on badge areas outside it are not
		// delivered here.
		mMainTv.setOnClickListener(l);
	}

	/**
	 * Shared by the main container and every badge container, so all of them fill the whole frame.
	 */
	private FrameLayout.LayoutParams mParams;

	public void initView()
	{
		mParams = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		mMainTv = new TextView(getContext());
		LinearLayout mMainLL = new LinearLayout(getContext());
		mMainLL.setLayoutParams(mParams);
		mMainLL.setGravity(Gravity.CENTER);
		mMainLL.addView(mMainTv);
		addView(mMainLL);
	}

	private LinearLayout[] mTipLls = new LinearLayout[4];

	private void setTip(int which, String text, int rid)
	{
		// Indexes outside 0..3 are ignored.
		if (which > 3 || which < 0)
		{
			return;
		}
		int gravity = 0;
		switch (which)
		{
		case 0: {
			gravity = (Gravity.LEFT | Gravity.TOP);
			break;
		}
		case 1: {
			gravity = (Gravity.RIGHT | Gravity.TOP);
			break;
		}
		case 2: {
			gravity = (Gravity.LEFT | Gravity.BOTTOM);
			break;
		}
		case 3: {
			gravity = (Gravity.RIGHT | Gravity.BOTTOM);
			break;
		}
		}
		// Only the first call for a corner builds its container and label; gravity is applied only
		// then, later calls just update visibility, background and text.
		if (mTipLls[which] == null)
		{
			mTipLls[which] = new LinearLayout(getContext());
			mTipLls[which].setLayoutParams(mParams);
			mTipLls[which].setGravity(gravity);
			addView(mTipLls[which]);
			mTipTvs[which] = new TextView(getContext());
			mTipTvs[which].setTextColor(Color.BLACK);
			mTipTvs[which].setTextSize(12);
			mTipTvs[which].setGravity(Gravity.CENTER);
			// Padding values are raw pixels.
			int padding_v = 2;
			int padding_h = 6;
			mTipTvs[which].setPadding(padding_h, padding_v, padding_h, padding_v);
			mTipLls[which].addView(mTipTvs[which]);
		}
		// Hiding keeps the views, so a later non-null text shows the same badge again.
		if (text == null)
		{
			mTipLls[which].setVisibility(GONE);
		}
		else
		{
			mTipLls[which].setVisibility(VISIBLE);
			// An id of 0 or less leaves the badge's previous background as it was.
			if (rid > 0)
			{
				mTipTvs[which].setBackgroundResource(rid);
			}
			mTipTvs[which].setText(text);
		}
	}

	public void setTips0(String tips, int rid)
	{
		setTip(0, tips, rid);
	}

	public void setTips1(String tips, int rid)
	{
		setTip(1, tips, rid);
	}

	public void setTips2(String tips, int rid)
	{
		setTip(2, tips, rid);
	}

	public void setTips3(String tips, int rid)
	{
		setTip(3, tips, rid);
	}
}
