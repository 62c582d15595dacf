/*
 * Stacks rows vertically and gives them backgrounds that together look like one rounded box. A
 * lone row is rounded on all corners. Otherwise the first row is rounded on top, the last on the
 * bottom, and middle rows are square. Each add restyles the new last row and the row before it.
 */
package solrano.coustom.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

public class BoxList extends LinearLayout implements Initer {
	protected AdapterView.OnItemClickListener mItemClickListener;
	private int mBackColor=Color.TRANSPARENT;

	public BoxList(Context context) {
		super(context);
		initView();
		initData();
	}

	public BoxList(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
		initData();
	}

	public void addChild(int iconLeft, String infoCenter, String infoRight,
			int iconRight) {
		ItemHintMoreView ihmv = new ItemHintMoreView(getContext());
		ihmv.initView(iconLeft, infoCenter, infoRight, iconRight);
		ihmv.setFocusable(true);
		addView(ihmv);
		// The index of the row just added, captured for its click. The listener gets a null parent
		// and an id of -1.
		final int position = this.getChildCount() - 1;
		ihmv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mItemClickListener != null) {
					mItemClickListener.onItemClick(null, v, position, -1);
				}
			}
		});
		setChildBackground(ihmv);
	}

	/**
	 * Rows added this way get a background but no click forwarding.
	 */
	public void addChild(View child) {
		addView(child);
		setChildBackground(child);
	}

	/**
	 * Only backgrounds assigned after this call use the new colour; rows already styled keep
	 * theirs.
	 */
	public void setBackColor(int backColor) {
		mBackColor = backColor;
	}

	public int getBackColor() {
		return mBackColor;
	}
   
	private void setChildBackground(View child){
		// The count already includes the new child. Trace: 1 gives all corners round. 2 makes
		// child 0 round on top and child 1 on the bottom. 3 squares child 1 and rounds child 2 on
		// the bottom, while child 0 keeps its top rounding.
		final int position = this.getChildCount();
		if (1 == position) {
			child.setBackgroundDrawable(DrawableCom.getBoxBg(getContext(), mBackColor, CShape.RoundsAll));
		} else {
			if (position > 2) {
				child.setBackgroundDrawable(DrawableCom.getBoxBg(getContext(), mBackColor, CShape.OuterRoundsBottom));
				getChildAt(position - 2).setBackgroundDrawable(DrawableCom.getBoxBg(getContext(), mBackColor,null));

			} else if (2 == position) {
				child.setBackgroundDrawable(DrawableCom.getBoxBg(getContext(), mBackColor, CShape.OuterRoundsBottom));
				getChildAt(0).setBackgroundDrawable(DrawableCom.getBoxBg(getContext(), mBackColor, CShape.OuterRoundsTop));
			}
		}
	}
	@Override
	public void initView() {
		this.setLayoutParams(Params.getLinearParams("fw", 0));
		this.setOrientation(LinearLayout.VERTICAL);
	}

	@Override
	public void initData() {

	}

	public void setOnItemClickListener(
			AdapterView.OnItemClickListener itemClickListener) {
		mItemClickListener = itemClickListener;
	}

	public AdapterView.OnItemClickListener getItemClickListener() {
		return mItemClickListener;
	}

}
