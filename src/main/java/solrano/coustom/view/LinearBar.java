/*
 * Lays out a row of IconTextView items inside an inner LinearLayout built in initView, and keeps
 * at most one item disabled as the selected one. Items come from setAdapter, which appends one per
 * image and/or title, or from addView directly. Each item picks up the text colours, margin,
 * padding and background set beforehand, so those setters only affect items added later. Clicks go
 * to an AdapterView.OnItemClickListener with the item's position. setClickedViewDisable re-enables
 * the previously disabled item before disabling the new one.
 */
package solrano.coustom.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import solrano.base.coustomView.BaseLinearLayout;
import solrano.base.utils.StringUtil;

public class LinearBar extends BaseLinearLayout {

	private int mChildBgResId = 0;
	private int[] mTextColors = null;
	private LinearLayout mInnerViewLl;
	private View mPreView;
	/**
	 * Null means no default; once set it cannot change, because setDefaultDisable stores only the
	 * first value.
	 */
	private Integer mDefaultDisablePosition = null;
	private AdapterView.OnItemClickListener mItemClickListener;
	private Rect mMagin = null;
	private Rect mItemPadding = null;

	public LinearBar(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		setGravity(Gravity.CENTER_VERTICAL);
		mInnerViewLl = new LinearLayout(getContext());
		mInnerViewLl.setLayoutParams(Params.getLinearParams("ff", 0));
		setInnerView(mInnerViewLl);
		super.addView(mInnerViewLl);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initAction() {

	}

	/**
	 * 设置固定的默认Disable的位置(只能在setAdapter前使用)
	 * 
	 * @param position
	 */
	public void setDefaultDisable(int position) {
		if (!isDefaultDisableSeted()) {
			mDefaultDisablePosition = position;
		}
	}

	private boolean isDefaultDisableSeted() {
		return mDefaultDisablePosition == null ? false : true;
	}

	/**
	 * 设置水平间距
	 * 
	 * @param spacing
	 */
	public void setHorizontalSpacing(int spacing) {
		// Half the spacing goes on each side, so 20 gives 10 left and 10 right and neighbours end
		// up 20 apart; only items added after this call use it.
		spacing /= 2;
		mMagin = new Rect(spacing, 0, spacing, 0);
	}

	/**
	 * 设置适配器
	 * 
	 * @param childBgResId
	 * @param childImgResArray
	 * @param childTitleArray
	 */
	public void setAdapter(int childBgResId, int[] childImgResArray,
			String[] childTitleArray) {

		mChildBgResId = childBgResId;
		// With both arrays, the image array's length drives the loop, so the title array needs at
		// least as many entries; new items are appended after any existing ones.
		if (childImgResArray != null && childTitleArray != null) {
			int sum = childImgResArray.length;
			for (int index = 0; index < sum; index++) {
				addView(childImgResArray[index], childTitleArray[index]);
			}
		} else if (childImgResArray != null) {
			for (int res : childImgResArray) {
				addView(res, null);
			}
		} else if (childTitleArray != null) {
			for (String title : childTitleArray) {
				addView(0, title);
			}
		}

		// This is applied again once all items exist, so the default position also disables an
		// item that was added before the position was set.
		if (isDefaultDisableSeted()) {
			setClickedViewDisable(mInnerViewLl
					.getChildAt(mDefaultDisablePosition));
		}
		initAction();
	}

	/**
	 * 设置适配器
	 * 
	 * @param childBgResId
	 * @param childImgResArray
	 * @param childTitleResArray
	 */
	public void setAdapter(int childBgResId, int[] childImgResArray,
			int[] childTitleResArray) {
		setAdapter(childBgResId, childImgResArray, StringUtil
				.resIdArrayToStringArray(getContext(), childTitleResArray));
	}

	public void addView(int imgResId, String title) {
		addView(0, imgResId, title);
	}

	/**
	 * 添加一个view
	 * 
	 * @param bgResId
	 * @param imgResId
	 * @param titleResId
	 */
	public void addView(int bgResId, int imgResId, int titleResId) {
		addView(bgResId, imgResId, titleResId == 0 ? null : getContext()
				.getString(titleResId));
	}

	/**
	 * 添加一个view
	 * 
	 * @param bgResId
	 * @param imgResId
	 * @param title
	 */
	public void addView(int bgResId, int imgResId, String title) {
		// The larger of the two background ids wins, so addView(img, title), which passes 0, falls
		// back to the bar-wide id from setAdapter or setChildBackgroundResource.
		IconTextView iconTextView = new IconTextView(getContext(), Math.max(
				bgResId, mChildBgResId), imgResId, title);
		if (mTextColors != null) {
			iconTextView.setTextColor(mTextColors);
		}
		if (mMagin != null) {
			iconTextView.setMagin(mMagin);
		}
		if (mItemPadding != null) {
			iconTextView.setPadding(mItemPadding.left, mItemPadding.top,
					mItemPadding.right, mItemPadding.bottom);
		}
		iconTextView.setLayoutParams(Params.getLinearParams("ww", 1));
		mInnerViewLl.addView(iconTextView);
		// The new child is last, so its index is the position reported on click and compared with
		// the default disable position.
		int p = mInnerViewLl.getChildCount() - 1;
		View view = mInnerViewLl.getChildAt(p);
		setChildOnClickListener(view, p);
		if (mDefaultDisablePosition != null
				&& p == mDefaultDisablePosition.intValue()) {
			setClickedViewDisable(view);
		}
	}

	public void setOnItemClickListener(
			AdapterView.OnItemClickListener itemClickListener) {
		// Every existing child is rebound; the handler reads mItemClickListener at click time, so
		// a later change or null also takes effect.
		mItemClickListener = itemClickListener;
		int sum = mInnerViewLl.getChildCount();
		for (int i = 0; i < sum; i++) {
			setChildOnClickListener(mInnerViewLl.getChildAt(i), i);
		}
	}

	private void setChildOnClickListener(View child, final int position) {
		child.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mItemClickListener != null) {
					// No AdapterView is available, so the parent argument is null and the view's
					// id is passed as the row id.
					mItemClickListener.onItemClick(null, v, position, v.getId());
				}
			}
		});
	}

	/**
	 * 设置text的颜色
	 * 
	 * @param state_normal
	 * @param state_disable
	 */
	public void setTextColors(int state_normal, int state_disable) {
		mTextColors = new int[] { state_normal, state_disable };
	}

	/**
	 * 获取text的颜色
	 * 
	 * @return
	 */
	public int[] getTextColors() {
		return mTextColors;
	}

	public void setChildBackgroundResource(int childBgResId) {
		mChildBgResId = childBgResId;
	}

	/**
	 * 清空disable的view
	 */
	public void clearDisableView() {
		// Only re-enables the view; mPreView still refers to it afterwards.
		if (mPreView != null) {
			mPreView.setEnabled(true);
		}
	}

	/**
	 * 设置点击的view
	 * 
	 * @param v
	 */
	public void setClickedViewDisable(View v) {
		// Keeps a single disabled item: the previous one is re-enabled unless it is the same view.
		if (mPreView != null && v != mPreView) {
			mPreView.setEnabled(true);
		}
		v.setEnabled(false);
		mPreView = v;
	}

	/**
	 * 设置点击的view
	 * 
	 * @param position
	 */
	public void setClickedViewDisable(int position) {
		// The position must name an existing child of the inner row.
		setClickedViewDisable(mInnerViewLl.getChildAt(position));
	}

	/**
	 * 设置每个item的padding
	 * 
	 * @param itemPadding
	 */
	public void setItemPadding(Rect itemPadding) {
		this.mItemPadding = itemPadding;
	}

	public Rect getItemPadding() {
		return mItemPadding;
	}
}
