/*
 * Builds a vertical, centered LinearLayout with an image above a text label, both created in code.
 * The four-argument constructor does the work: initView creates and adds both children, then the
 * image is hidden when the drawable id is 0, the label is hidden when the text is null, and a
 * background is applied only when its id is nonzero. The label uses a two-state ColorStateList,
 * and setEnabled passes the enabled flag to the label so that list can switch color.
 */
package solrano.coustom.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 一个linearLayout上面是icon，下面是文本，icon资源可能没有，此时就不显示，文本可能没有
 * 
 */
public class IconTextView extends LinearLayout
{
	public ImageView mImageView;
	public TextView mTextView;

	public IconTextView(Context context)
	{
		this(context, 0, 0, null);
	}

	public IconTextView(Context context, int drawable, String text)
	{
		this(context, 0, drawable, text);
	}

	/**
	 * @param background
	 *            背景资源，没有就为0
	 * @param drawable
	 *            资源，没有就为0
	 * @param text
	 *            显示文本，没有就为null
	 */
	public IconTextView(Context context, int background, int drawable, String text)
	{
		super(context);
		// Must run before the checks below, which use mImageView and mTextView created here.
		initView();
		if (drawable != 0)
		{
			mImageView.setImageResource(drawable);
		}
		else
		{
			mImageView.setVisibility(GONE);
		}
		if (text != null)
		{
			mTextView.setText(text);
		}
		else
		{
			mTextView.setVisibility(GONE);
		}
		if (background != 0)
		{
			setBackgroundResource(background);
		}
	}

	public void setMagin(Rect r)
	{
		// Replaces any existing layout params; the 1.0 weight only has an effect when the parent
		// is a LinearLayout.
		LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
		mLayoutParams.setMargins(r.left, r.top, r.right,
				r.bottom);
		setLayoutParams(mLayoutParams);
	}

	public void initView()
	{
		mImageView = new ImageView(getContext());
		mImageView.setLayoutParams(new LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
		mTextView = new TextView(getContext());
		mTextView.setLayoutParams(new LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
		setGravity(Gravity.CENTER);
		setOrientation(VERTICAL);
		addView(mImageView);
		addView(mTextView);
		mTextView.setTextSize(15);
		setTextColor(new int[] { 0xffb5b5b5, 0xff1c304b });
	}

	public void setTextColor(int[] colors)
	{
		// Rows are matched in order, so colors[0] applies whenever the label is enabled; colors
		// needs at least two entries, one per row.
		int[][] statest = { { android.R.attr.state_enabled }, { -android.R.attr.state_checkable } };
		mTextView.setTextColor(new ColorStateList(statest, colors));
	}

	@Override
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		mTextView.setEnabled(enabled);
	}
}
