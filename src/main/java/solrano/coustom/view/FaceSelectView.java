/*
 * Paged emoji picker. Two parallel tables map a face index to its drawable id and to its text
 * code. paintFaces splits the ids into pages sized from screen width and orientation, and adds one
 * GridView per page to a WorkspaceView. PageHintBar follows page changes. A tap inside a grid is
 * turned into the face's overall index before it reaches the listener from setOnItemClickListener,
 * and getIconCode maps that index back to its code.
 */
package solrano.coustom.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrano.base.R;

import java.util.ArrayList;
import java.util.List;

import solrano.base.utils.Util;

/**
 * 表情选择控件
 * 该控件中表情个数和每一个表情的位置是固定的
 * 
 * 
 */
public class FaceSelectView extends LinearLayout implements Initer {

	

	/**
	 * Entry i is face index i, the value given to click listeners, getResourceId and getIconCode.
	 * It must stay aligned with FaceCodeArray[i].
	 */
	public static int[] ResourceID = { R.drawable.f_1,
		R.drawable.f_2, R.drawable.f_3, R.drawable.f_4, R.drawable.f_5,
		R.drawable.f_6, R.drawable.f_7, R.drawable.f_8, R.drawable.f_9,
		R.drawable.f_10, R.drawable.f_11, R.drawable.f_12, R.drawable.f_13,
		R.drawable.f_14, R.drawable.f_15, R.drawable.f_16, R.drawable.f_17,
		R.drawable.f_18, R.drawable.f_19, R.drawable.f_20, R.drawable.f_21,
		R.drawable.f_22, R.drawable.f_23, R.drawable.f_24, R.drawable.f_25,
		R.drawable.f_26, R.drawable.f_27, R.drawable.f_28, R.drawable.f_29,
		R.drawable.f_30, R.drawable.f_31, R.drawable.f_32 };

	/**
	 * Same order and length as ResourceID. getIconCode checks bounds against ResourceID.length
	 * before indexing this array.
	 */
	private static final String[] FaceCodeArray = {"[胜利]",
  "[摆酷]",  "[暴汗]",  "[晕了]",  "[大笑]",  "[脸红]",  "[偷笑]",  "[流泪]",  "[色色]",  "[惊讶]",  "[抽烟]",  "[疑问]",  "[调皮]",  "[飞吻]",  "[愤怒]",  "[害羞]",  "[别吵]",  "[欢迎]",
  "[微笑]",  "[睡觉]",  "[送花]",  "[闭嘴]",  "[再见]",  "[擦汗]",  "[发呆]",  "[可怜]",  "[抓狂]",  "[亲亲]",  "[鄙视]",  "[咒骂]",  "[好困]",  "[囧囧]"};

	private PageHintBar mPageHintBar;
	private WorkspaceView mWorkspace;
	/**
	 * mRows through mPageSum are recomputed by every paintFaces call. The click handler reads
	 * mMaxFaceSumOnePage to rebuild overall indexes.
	 */
	private int mRows;
	private int mMaxFaceSumOneRow;
	private int mMaxFaceSumOnePage;
	private int mPageSum;
	
	private GaAdapter mGaAdapter;
	private List<int[]> mFaceIdsInPages;
	/**
	 * Used as cell width, cell height and row height, in pixels.
	 */
	private final int ICON_WIDTH = 80;
	/**
	 * Read at tap time, so a listener set after the pages are built still receives taps.
	 */
	private AdapterView.OnItemClickListener mFaceClickListener;

	
	public FaceSelectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
		initData();
	}

	public FaceSelectView(Context context) {
		super(context);
		initView();
		initData();
	}

	@Override
	public void initView() {
		setOrientation(LinearLayout.VERTICAL);
		setBackgroundDrawable(CShape.creatSolidShapeDrawable(
				new float[] { 7, 7, 7, 7, 0, 0, 0, 0 }, 0xffffffff,
				new Rect(2, 2, 2, 2)));

		// The workspace takes the remaining weight, and the page hint bar sits below it.
		mWorkspace = new WorkspaceView(getContext(), null);
		mWorkspace.setLayoutParams(Params.getLinearParams("ff", 1));
		addView(mWorkspace);

		mPageHintBar = new PageHintBar(getContext());
		mPageHintBar.setLayoutParams(Params.getLinearParams("fw", 0));
		addView(mPageHintBar);

		// 翻页时更新页码提示
		mWorkspace
				.setOnScreenChangeListener(new WorkspaceView.OnScreenChangeListener() {
					@Override
					public void toScreen(int position) {
						// Workspace positions count from 0, and the hint bar is given the page
						// number counting from 1.
						mPageHintBar.setLightUp(position + 1);
					}
				});
	}

	@Override
	public void initData() {
		paintFaces(ResourceID);
	}

	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed,l,t,r,b);
	}
	
	
	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Pages are rebuilt because the row count and faces per row depend on orientation and
		// screen width.
		paintFaces(ResourceID);
	}
	
	
	/**
	 * 将所有表情重新绘制
	 * 
	 * @param faceIds
	 */
	public void paintFaces(int[] faceIds) {
		// Worked example: a 720-pixel-wide portrait screen gives 720 / 80 = 9 faces per row and 3
		// rows, so 27 per page. 32 faces then make 2 pages, holding 27 and 5.
		int faceSum = faceIds.length;
		int width = Util.getWidthPixels(getContext());
		mRows = Util.isOrientationLandscape(getContext())?2:3;
		mMaxFaceSumOneRow = (width) / ICON_WIDTH ;
		mMaxFaceSumOnePage = mMaxFaceSumOneRow * mRows;
		// Ceiling division. An empty array still gives one page, because -1 / n is 0 in Java, and
		// that page holds an empty id array.
		mPageSum = ((faceSum - 1) / (mMaxFaceSumOneRow * mRows)) + 1;
		
		mFaceIdsInPages = new ArrayList<int[]>();
		for (int i = 0; i < mPageSum; i++) {
			int srcPos = mMaxFaceSumOnePage * i;
			// Full pages hold mMaxFaceSumOnePage ids, and the last page holds the remainder.
			int length = Math.min(mMaxFaceSumOnePage, faceSum - srcPos);
			int[] tmpFaceIds = new int[length];
			System.arraycopy(faceIds, srcPos, tmpFaceIds, 0, length);
			mFaceIdsInPages.add(tmpFaceIds);
		}
		
		// Old pages are dropped before new ones are added. The workspace height is fixed to rows ×
		// 80, for example 3 × 80 = 240 pixels in portrait.
		mWorkspace.removeAllViews();
		mWorkspace.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,mRows*ICON_WIDTH));
		mPageHintBar.setTotalPages(mPageSum);
		
		mGaAdapter = new GaAdapter(getContext(), mFaceIdsInPages);
		// getView gets a null convertView here, so each page gets a new GridView.
		for (int i = 0; i < mGaAdapter.getCount(); i++) {
			mWorkspace.addView(mGaAdapter.getView(i, null, null));
		}
	}

	/**
	 * 设置表情点击事件
	 * 
	 * @param l
	 */
	public void setOnItemClickListener(AdapterView.OnItemClickListener l) {
		mFaceClickListener = l;
	}

	/**
	 * 根据表情在整个表情中的位置获取表情的图像资源id
	 * 
	 * @param position
	 * @return
	 */
	public static final int getResourceId(int position) {
		// Returns -1 for an index outside the table.
		if (position < 0 || position >= ResourceID.length) {
			return -1;
		}
		return ResourceID[position];
	}

	/**
	 * 获取所有表情的字符列表
	 * 
	 * @return
	 */
	public static String[] getFacecodearray() {
		return FaceCodeArray;
	}

	/**
	 * 根据表情图标在表情数组中的位置获取表情图标对应的编码
	 * 
	 * @param iconPosition
	 * @return
	 */
	public static String getIconCode(int iconPosition) {
		if (iconPosition < 0 || iconPosition >= ResourceID.length) {
			return "";
		}
		return FaceCodeArray[iconPosition];
	}
	
	/**
	 * Only builds the page views inside paintFaces. getItem and getItemId return fixed values and
	 * are not used here.
	 */
	public class GaAdapter extends BaseAdapter {

		private Context mContext;
		private List<int[]> mFaceIdsInPages;

		public GaAdapter(Context context, List<int[]> faceIdsInPages) {
			mContext = context;
			mFaceIdsInPages = faceIdsInPages;
		}

		@Override
		public int getCount() {
			return mFaceIdsInPages.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int positionA, View convertView,
				ViewGroup parent) {
			GridView gv = null;
			if (convertView == null) {
				gv = new GridView(mContext);
				gv.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.MATCH_PARENT,
						Gallery.LayoutParams.MATCH_PARENT));
				gv.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
				gv.setColumnWidth(ICON_WIDTH);
				gv.setVerticalFadingEdgeEnabled(false);
				// The column count is taken from the outer field at the time the view is built.
				gv.setNumColumns(mMaxFaceSumOneRow);
			} else {
				gv = (GridView) convertView;
			}

			gv.setAdapter(new FacesAdapter(mFaceIdsInPages.get(positionA),
					positionA));
			gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parentView, View itemView,
						int positionB, long itemId) {
					if (mFaceClickListener != null) {
						// Converts a page-local cell to the overall face index. For example, page
						// 1, cell 4 with 27 per page gives 1 × 27 + 4 = 31, the last face.
						mFaceClickListener.onItemClick(parentView, itemView,
								positionA * mMaxFaceSumOnePage + positionB,
								itemId);
					}
				}
			});
			return gv;
		}
	}

	/**
	 * Backs one page's grid. Its items and ids are page-local positions.
	 */
	public class FacesAdapter extends BaseAdapter {

		int mPage = 0;
		int[] mIconResourceIds;

		public FacesAdapter(int[] iconResourceIds, int page) {
			mIconResourceIds = iconResourceIds;
			mPage = page;
		}

		@Override
		public int getCount() {
			return mIconResourceIds.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh view is set up here; a recycled convertView only gets this position's picture.
			if (convertView == null) {
				ImageView iv = new ImageView(getContext());
				iv.setMinimumHeight(ICON_WIDTH);
				iv.setMinimumWidth(ICON_WIDTH);
				iv.setScaleType(ImageView.ScaleType.CENTER);
				iv.setImageResource(mIconResourceIds[position]);
				convertView = iv;
			} else {
				((ImageView) convertView).setImageResource(mIconResourceIds[position]);
			}
			return convertView;
		}
	}

	public void free() {
	}
}
