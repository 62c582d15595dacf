/*
 * A list with a pinned group header. A FrameLayout stacks an empty-state view, an
 * ExpandableListView and, after the first layout that finds rows, an ImageView overlay. On every
 * scroll event the overlay is set from the first two visible rows. It can be hidden, shown at the
 * top as a bitmap snapshot of the current group's row, or pushed upward as the next group row
 * arrives. Tapping the overlay toggles the group it last showed.
 */
package solrano.coustom.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrano.base.R;

/**
 * 自定义的ExpandableListCom
 * 
 */
public class ExpandableListCom extends FrameLayout{

	/** ExpandableListView */
	protected ExpandableListView mExpandableListView;
	/** 覆盖层 */
	protected ImageView mOverLayer;
	/** 单个组高度 */
	protected int mOverLayerHeight;

	/**
	 * Added before the list and registered as its empty view. The list then switches to it
	 * whenever the adapter has no rows.
	 */
	protected EmptyView mEmptyView;

	/** 初始布局时本控件的顶部位置 */
	protected int mTop;

	
	/**
	 * The group the overlay shows and toggles on click. It starts at 0 and is only set through
	 * setGorupPositionBind, which rejects negative values.
	 */
	protected int mGorupPositionBind=0;
	
	
	public ExpandableListCom(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
		initAction();
	}

	public ExpandableListCom(Context context) {
		super(context);
		initView();
		initAction();
	}

	/**
	 * The order of addView sets the drawing order: the empty view first, then the list. The
	 * overlay is added later from onLayout, so it ends up on top of both.
	 */
	protected void initView() {
		mEmptyView = new EmptyView(getContext());
		mEmptyView.setLayoutParams(Params.getFrameParams("ff"));
		addView(mEmptyView);

		initExpandableListView();
		setExpandableListViewParams();
		addView(mExpandableListView);
	}
	
	/**
	 * Subclasses override this to supply a different list. It runs inside this class's
	 * constructor, before any subclass field initializers.
	 */
	protected void initExpandableListView() {
		mExpandableListView = new ExpandableListView(getContext());
	}
	
	protected void setExpandableListViewParams() {
		mExpandableListView.setEmptyView(mEmptyView);
		mExpandableListView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mExpandableListView.setFadingEdgeLength(0);
		mExpandableListView.setDivider(Params.getDivider());
		mExpandableListView.setChildDivider(Params.getDivider());
		mExpandableListView.setDividerHeight(1);
		// A cache color hint of 0 is transparent.
		mExpandableListView.setCacheColorHint(0);
		mExpandableListView.setSelector(R.drawable.bg_listitem_selector);
		mExpandableListView.setHeaderDividersEnabled(true);
		mExpandableListView.setFooterDividersEnabled(true);
	}


	/**
	 * 获取listView子view的个数（不包括headView和foolterView）
	 * @return
	 */
	protected int getListViewChildCound() {
		// Counts only the rows currently attached on screen. For example, 5 attached children with
		// 1 header and no footers gives 4.
		return mExpandableListView.getChildCount() - mExpandableListView.getFooterViewsCount() - mExpandableListView.getHeaderViewsCount();
	}

	/**
	 * 获取覆盖层
	 */
	protected void initOverLayer() {
		// If the list has no rows yet, mOverLayer stays null, and onLayout tries again on the next
		// layout pass.
		if (getListViewChildCound() > 0) {
			View mExpandableListViewFirstGroup = mExpandableListView
					.getChildAt(mExpandableListView.getHeaderViewsCount());
			if (mExpandableListViewFirstGroup != null) {
				// The first group row's height becomes the overlay height, and every snapshot in
				// cutOutGroup is cut at this height.
				mOverLayerHeight = mExpandableListViewFirstGroup.getHeight();
				mOverLayer = new ImageView(getContext());
				mOverLayer.setLayoutParams(new LayoutParams(
						LayoutParams.MATCH_PARENT, mOverLayerHeight));
				// Placed just above the visible area, from -height to 0, until setOverLayer moves
				// it to the top.
				mOverLayer.layout(0, -mOverLayerHeight, getWidth(), 0);
				addView(mOverLayer);

				mOverLayer
						.setOnClickListener(new android.view.View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// setSelectedGroup afterwards scrolls the list so the toggled
								// group's row is at the top.
								if (mExpandableListView.isGroupExpanded(mGorupPositionBind)) {
									mExpandableListView.collapseGroup(mGorupPositionBind);
								} else {
									mExpandableListView.expandGroup(mGorupPositionBind);
								}
								mExpandableListView.setSelectedGroup(mGorupPositionBind);
							}
						});
			}
		}
	}

	/**
	 * Both callbacks run the same handler, so the overlay is updated on every scroll step and on
	 * every state change.
	 */
	protected void initAction() {
		mExpandableListView
				.setOnScrollListener(new AbsListView.OnScrollListener() {

					@Override
					public void onScroll(AbsListView view,
							int firstVisibleItem, int visibleItemCount,
							int totalItemCount) {
						scroolHandle();
					}

					@Override
					public void onScrollStateChanged(AbsListView view,
							int scrollState) {
						scroolHandle();
					}
				});
	}

	/**
	 * 滑动处理
	 */
	protected void scroolHandle() {
		// mOverLayer stays null until a layout pass has found at least one row.
		if (mOverLayer != null) {
			setOverLayer();
		}
	}

	/**
	 * 获取某个组的截图
	 * 
	 * @param groupPosition
	 * @return
	 */
	protected BitmapDrawable cutOutGroup(int groupPosition) {
		// A negative group position returns null, and setting a null background leaves the overlay
		// blank.
		BitmapDrawable mBitmapDrawable = null;
		if (groupPosition < 0) {
			return mBitmapDrawable;
		}
		// The click target is rebound here, so a tap always acts on the group in the latest
		// snapshot.
		setGorupPositionBind(groupPosition);
		
		LinearLayout viewg = new LinearLayout(getContext());
		viewg.setLayoutParams(new LayoutParams(getWidth(),
				LayoutParams.MATCH_PARENT));

		// The adapter builds a new group view (convertView is null) and draws it in its expanded
		// form, whatever the group's real state.
		View group_Bmp = mExpandableListView.getExpandableListAdapter()
				.getGroupView(groupPosition, true, null, viewg);
		group_Bmp.setLayoutParams(new LayoutParams(getWidth(),mOverLayerHeight));
		viewg.addView(group_Bmp);
		viewg.measure(getWidth(), mOverLayerHeight);
		viewg.layout(0, 0, getWidth(), mOverLayerHeight);

		// A new ARGB_8888 bitmap is allocated on each call at 4 bytes per pixel. For example, 720
		// × 60 takes 172,800 bytes.
		Bitmap bmp = Bitmap.createBitmap(getWidth(), mOverLayerHeight,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		group_Bmp.draw(canvas);
		mBitmapDrawable = new BitmapDrawable(bmp);
		return mBitmapDrawable;
	}

	/**
	 * Set once the snapshot for a push-up phase has been taken, so later scroll events in that
	 * phase only move the overlay.
	 */
	private boolean mIsPushedUp = false;

	/**
	 * 设置覆盖层
	 */
	protected void setOverLayer() {
		// The first two visible rows are reclassified on every call.
		Types mTypes = new Types(mExpandableListView);

		// For example, a header view at the top has no group or child type, so there is nothing to
		// pin.
		if (mTypes.isFirstVisibleUnkownType()) {
			mOverLayer.setVisibility(View.INVISIBLE);
			mIsPushedUp = false;
		} else if (mTypes.isAllGroup() || getTop() != mTop) {
			mOverLayer.setVisibility(View.INVISIBLE);
			mIsPushedUp = false;
		} else {
			// First appearance: snapshot the first row's group and pin it at y = 0.
			if (View.INVISIBLE == mOverLayer.getVisibility()) {
				mOverLayer.setBackgroundDrawable(cutOutGroup(mTypes.mGroupFirstVisibleIn));
				mOverLayer.layout(0, 0, getWidth(), mOverLayerHeight);
				mOverLayer.setVisibility(View.VISIBLE);
				mIsPushedUp = false;
			} else {
				// The last child of a group is at the top and the next group row is below it. The
				// overlay's bottom follows that row's top.
				if (mTypes.onlyFirstVisibleTypeChild()) {

					if (!mIsPushedUp) {
						mOverLayer.setBackgroundDrawable(cutOutGroup(mTypes.mGroupFirstVisibleIn));
						mIsPushedUp = true;
					}

					View groupB_View = mExpandableListView.getChildAt(1);
					int groupB_Top = groupB_View.getTop();
					// Worked example with an overlay 60 high. If the next group row's top is 40,
					// the overlay is laid out from -20 to 40. A top of 60 or more is clamped to
					// 60, which gives 0 to 60, fully pinned.
					if (groupB_Top >= mOverLayerHeight)
						groupB_Top = mOverLayerHeight;
					int top = groupB_Top - mOverLayer.getHeight();
					int left = mOverLayer.getLeft(); 
					int right = mOverLayer.getRight(); 
					mOverLayer.layout(left, top, right, groupB_Top);
				} else {
					// A new snapshot is taken only when the overlay was pushed away from 0 or the
					// top row now belongs to another group. This avoids a bitmap on every scroll
					// event.
					if ((0 != mOverLayer.getTop() ||
							mTypes.mGroupFirstVisibleIn != getGorupPositionBind())) {
						mOverLayer.setBackgroundDrawable(cutOutGroup(mTypes.mGroupFirstVisibleIn));
						mOverLayer.layout(0, 0, getWidth(), mOverLayerHeight);
					}
					mIsPushedUp = false;
				}
			}
		}
	}
	
	
	public ExpandableListView getExpandableListView() {
		return mExpandableListView;
	}


	protected void setGorupPositionBind(int mGorupPositionBind) {
		// Negative positions are ignored, so the bound group keeps its last valid value.
		if(mGorupPositionBind>=0)this.mGorupPositionBind = mGorupPositionBind;
	}

	public int getGorupPositionBind() {
		return mGorupPositionBind;
	}
	
	/**
	 * Type
	 * 
	 */
	public class Types {

		/**
		 * Converts the first and the next flat list positions into packed positions. From each it
		 * keeps the type (group, child or neither) and the group index.
		 */
		public Types(ExpandableListView expandableListView){
			long pos=expandableListView.getExpandableListPosition(expandableListView.getFirstVisiblePosition());
			mTypeFirstVisible = ExpandableListView.getPackedPositionType(pos);
			mGroupFirstVisibleIn = ExpandableListView.getPackedPositionGroup(pos);
			
			pos=expandableListView.getExpandableListPosition(expandableListView.getFirstVisiblePosition()+1);
			mTypeSecondVisible = ExpandableListView.getPackedPositionType(pos);
			mGroupSecondVisibleIn = ExpandableListView.getPackedPositionGroup(pos);
		}

		/** TypeGroup:第一条可见第二条可见==>都为组 */
		boolean isAllGroup() {
			return mTypeSecondVisible == ExpandableListView.PACKED_POSITION_TYPE_GROUP
					&& mTypeFirstVisible == ExpandableListView.PACKED_POSITION_TYPE_GROUP;
		}

		/** TypeGroup:第一条可见为组，第二条可见为子 */
		boolean onlyFirstVisibleTypeGroup() {
			return mTypeFirstVisible == ExpandableListView.PACKED_POSITION_TYPE_GROUP
					&& ExpandableListView.PACKED_POSITION_TYPE_CHILD == mTypeSecondVisible;
		}

		/** TypeGroup:第一条可见为子，第二条可见为组 */
		boolean onlyFirstVisibleTypeChild() {
			return mTypeSecondVisible == ExpandableListView.PACKED_POSITION_TYPE_GROUP
					&& ExpandableListView.PACKED_POSITION_TYPE_CHILD == mTypeFirstVisible;
		}

		/** TypeNull:第一条为不明类型 */
		boolean isFirstVisibleUnkownType() {
			return !(ExpandableListView.PACKED_POSITION_TYPE_GROUP == mTypeFirstVisible || ExpandableListView.PACKED_POSITION_TYPE_CHILD == mTypeFirstVisible);
		}

		/** 第一条可见的条目类型:属组还是属子 */
		int mTypeFirstVisible;
		/** 第一条可见的条目属于那个组 */
		int mGroupFirstVisibleIn;
		/** 第二条可见的条目类型:属组还是属子 */
		int mTypeSecondVisible;
		/** 第二条可见的条目属于那个组 */
		int mGroupSecondVisibleIn;
	}

	
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Runs on each layout until the overlay exists, and refreshes mTop each time. setOverLayer
		// hides the overlay whenever getTop() differs from mTop.
		if(mOverLayer==null){
			initOverLayer();
			mTop=getTop();//注意需要放在initOverLayer后面
		}
	}
	
	
	
	public void setOnChildClickListener(ExpandableListView.OnChildClickListener onChildClickListener){
		mExpandableListView.setOnChildClickListener(onChildClickListener);
	}
	
	public void setAdapter(ExpandableListAdapter adapter){
		mExpandableListView.setAdapter(adapter);
	}
}
