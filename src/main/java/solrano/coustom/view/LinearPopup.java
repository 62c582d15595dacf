/*
 * Wraps a PopupWindow around an inflated layout that holds a content row between two arrow images.
 * Callers fill the row with addView, often with buttons from creatDefaultButton, and then call
 * showAtLocation. showAtLocation opens the popup above or below the anchor, depending on where the
 * anchor sits, and shows only the arrow on the side facing it.
 */
package solrano.coustom.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.solrano.base.R;

import solrano.base.utils.Util;

public class LinearPopup {
	private LinearLayout mWholeLL;
	private LinearLayout mMainLL;
	private ImageView mArrowIvA;
	private ImageView mArrowIvB;
	private PopupWindow mPopup;
	private Context mContext;

	public LinearPopup(Context context) {
		this.mContext = context;
		initView();
	}

	protected void initView() {
		mWholeLL = (LinearLayout) View.inflate(mContext,
				R.layout.linear_popup, null);
		mArrowIvA = (ImageView) mWholeLL.findViewById(R.id.linear_popup_arrow_a);
		mMainLL = (LinearLayout) mWholeLL.findViewById(R.id.linear_popup_main);
		mArrowIvB = (ImageView) mWholeLL.findViewById(R.id.linear_popup_arrow_b);
		mPopup = new PopupWindow(mWholeLL,
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		// A non-null background together with focusable lets touches outside the popup and the
		// back key dismiss it.
		mPopup.setBackgroundDrawable(new BitmapDrawable());
		mPopup.setFocusable(true);
		mPopup.update();

	}

	public void dismiss() {
		mPopup.dismiss();
	}

	public void addView(View child) {
		mMainLL.addView(child);
	}

	public void clearViews() {
		mMainLL.removeAllViews();
	}

	public void showAtLocation(View parent) {
		int[] location = new int[2];
		parent.getLocationInWindow(location);
		// Anchors lower than a third of the height from Util.getHeightPixels open upward: with a
		// height of 1200 and an anchor y of 600, the popup is placed from the bottom with offset
		// 1200-600-10 = 590.
		if (location[1] > Util.getHeightPixels(mContext) / 3) {
			mPopup.showAtLocation(parent, Gravity.BOTTOM, 0,
					Util.getHeightPixels(mContext)-location[1] - 10);
			mArrowIvA.setVisibility(View.GONE);
			mArrowIvB.setVisibility(View.VISIBLE);
			// The left padding moves the arrow to the anchor's x plus 20 so that it points at the
			// anchor.
			mArrowIvB.setPadding(location[0] + 20, 0, 0, 0);
		} else {
			mPopup.showAsDropDown(parent, 0, -10);
			mArrowIvB.setVisibility(View.GONE);
			mArrowIvA.setVisibility(View.VISIBLE);
			mArrowIvA.setPadding(location[0] + 20, 0, 0, 0);
		}
	}

	/**
	 * The button is only created, not added; pass it to addView to show it.
	 */
	public Button creatDefaultButton(String text) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.leftMargin = 3;
		params.rightMargin = 3;
		Button button = new Button(mContext);
		button.setLayoutParams(params);
		button.setText(text);
		button.setBackgroundResource(R.drawable.bg_button_p);
		return button;
	}
}
