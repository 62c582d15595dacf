/*
 * Builds the "load more" row used as a list footer: a small spinner, hidden at first, beside a
 * text label, on a background that switches by state between a grey shape and a resource drawable.
 * showRotateIcon switches to the loading text and disables the row. hideRotateIcon restores the
 * label text saved in the tag and enables the row again.
 */
package solrano.coustom.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solrano.base.R;

import solrano.base.utils.Util;

public class LoadMoreFooter extends LinearLayout {
	public ProgressBar mProgressBar;
	public TextView mTextViewload;
	private final String TEXT_SHOW = "查看更多";
	private final String TEXT_LOADING = "正在加载";

	@SuppressWarnings("deprecation")
	public LoadMoreFooter(Context context) {
		super(context);
		initView();
	}

	@SuppressWarnings("deprecation")
	private void initView() {
		ShapeDrawable up = CShape.creatSolidShapeDrawable(null, 0xffebebeb,
				null);
		Drawable down = this.getContext().getResources()
				.getDrawable(R.drawable.bg_child_selected);
		this.setBackgroundDrawable(new StatesDrawable(getContext(), up, down,
				down, up));
		setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		mProgressBar = new ProgressBar(getContext(), null,
				android.R.attr.progressBarStyleSmallInverse);
		mProgressBar.setLayoutParams(params);
		mProgressBar.setVisibility(View.GONE);
		mProgressBar.setPadding(0, 0, 4, 0);
		mTextViewload = new TextView(getContext());
		mTextViewload.setLayoutParams(params);
		mTextViewload.setGravity(Gravity.CENTER);
		mTextViewload.setTextColor(0xff144860);
		mTextViewload.setText(TEXT_SHOW);
		// The first text is kept in the tag so that hideRotateIcon can restore it after the
		// loading text.
		mTextViewload.setTag(mTextViewload.getText());
		mTextViewload.setTextSize(15f);
		// 70 is in dp and is converted to pixels for the device.
		this.setMinimumHeight(Util.dip2px(getContext(), 70f));
		addView(mProgressBar);
		addView(mTextViewload);
	}

	public void showRotateIcon() {
		mProgressBar.setVisibility(View.VISIBLE);
		mTextViewload.setText(TEXT_LOADING);
		// The row is disabled, so taps do not run its click listener while loading.
		setEnabled(false);
	}

	public void hideRotateIcon() {
		mProgressBar.setVisibility(View.GONE);
		mTextViewload.setText((CharSequence) mTextViewload.getTag());
		setEnabled(true);
	}

	/**
	 * 是否显示加载更多
	 * 
	 * @param isShow
	 */
	public void setFooterViewVisible(boolean isShow) {
		// Unlike ListViewLM.hideFooterView, this keeps the row in the list and only hides it.
		if (isShow) {
			setVisibility(View.VISIBLE);
		} else {
			setVisibility(View.GONE);
		}
	}
}
