/*
 * Appends rows to a BaseSelectView: spacer lines, titles and info lines, each a new TextView added
 * at the end. Height, size and color fields are read when a row is created, so setters change only
 * rows added afterwards.
 */
package solrano.coustom.view;

import android.content.Context;
import android.widget.TextView;

/**
 * 在BaseSelectView的基础上，依次添加空行、标题和信息文本
 * 
 */
public class InfoView extends BaseSelectView
{
	private int mBlankLineHeight = 5;
	/**
	 * Sizes are passed to TextView.setTextSize(float), so they are in sp.
	 */
	private int mTitleSize = 16;
	private int mInfoSize = 14;
	private int mTitleColor = 0XFF000000;
	private int mInfoColor = 0xFF888888;

	public InfoView(Context context)
	{
		super(context);
	}

	public void addBlankLine()
	{
		TextView blankLine = new TextView(getContext());
		// setHeight takes pixels, so the default spacer is 5 px tall.
		blankLine.setHeight(mBlankLineHeight);
		addView(blankLine);
	}

	public void addTitle(String title)
	{
		TextView titleTv = new TextView(getContext());
		titleTv.setText(title);
		titleTv.setTextSize(mTitleSize);
		titleTv.setTextColor(mTitleColor);
		addView(titleTv);
	}

	public void addInfo(String info)
	{
		TextView infoTv = new TextView(getContext());
		infoTv.setText(info);
		infoTv.setTextSize(mInfoSize);
		infoTv.setTextColor(mInfoColor);
		addView(infoTv);
	}

	public void setBlankLineHeight(int blankLineHeight)
	{
		this.mBlankLineHeight = blankLineHeight;
	}

	public int getBlankLineHeight()
	{
		return mBlankLineHeight;
	}

	/**
	 * Returns the info text size, not a measured height.
	 */
	public int getInfoHeight()
	{
		return mInfoSize;
	}

	public void setTitleColor(int titleColor)
	{
		this.mTitleColor = titleColor;
	}

	public int getTitleColor()
	{
		return mTitleColor;
	}

	public void setInfoColor(int infoColor)
	{
		this.mInfoColor = infoColor;
	}

	public int getInfoColor()
	{
		return mInfoColor;
	}

}
