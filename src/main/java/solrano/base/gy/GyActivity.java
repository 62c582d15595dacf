/*
 * Abstract base screen that hosts several paged lists inside one ViewFlipper, under a title bar
 * and two LinearBar column strips, with a bottom notice bar. prepare() inflates the layout and
 * builds these widgets, then calls the subclass's initViewFliper(), where lists are built with
 * creatListViewLM/addListViewLM or other views are added with addView. Clicks on the title bar and
 * on the column strips are routed to overridable hooks with a position index. mListViewList and
 * the flipper's children are kept side by side. show() switches the displayed child, and
 * stopLoadImg(), run on destroy, halts image loading in the lists' adapters.
 */
package solrano.base.gy;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.solrano.base.R;

import java.util.ArrayList;
import java.util.List;

import solrano.base.act.BaseActivity;
import solrano.base.config.BaseGlobal;
import solrano.coustom.view.LinearBar;
import solrano.coustom.view.ListViewLM;
import solrano.coustom.view.NoticeBar;
import solrano.coustom.view.TitleBarC;

public abstract class GyActivity extends BaseActivity {
	
	//主视图
	protected View mContentView;
	//标题控件
	protected TitleBarC mTitleBarC;
	//栏目A
	protected LinearBar mLinearA;
	//栏目B
	protected LinearBar mLinearB;
	//主要内容基类面板
	protected LinearLayout mMainBase;
	//主要内容外框
	protected FrameLayout mMainFrame;
    //附加内容
	protected LinearLayout mLLaddin;
	//滚动翻页控件
	private ViewFlipper mViewFlipper;
	//当前ListViewLM下标
	private int mLvwlmShowing = 0;
	//底部提示栏
	protected NoticeBar mNoticeBar;
	//底部
	protected LinearLayout mLLbottom;
	//ListViewLM列表
	private List<ListViewLM> mListViewList;
	
	/**
	 * 可容纳多个ListView的基类activity。在prepare()中调用gyInit()
	 */
	@Override
	protected void prepare() {
		super.prepare();
		//初始化activity
		gyInit();
	}
		
	/**
	 * 初始化
	 **/	
	private void gyInit() {
		// The layout is set as content before the findViewById calls below; without it those
		// lookups would return null.
		mContentView = View.inflate(mSelfAct, R.layout.topics_show2, null);
		setContentView(mContentView);

		//*********************生成必要控件*******************//
		mTitleBarC = new TitleBarC(this);
		mLinearA = new LinearBar(this);
		mLinearB = new LinearBar(this);
		//*********************获取缺省基础控件ID**************//
		mMainBase = (LinearLayout) findViewById(R.id.main_base);
		mMainFrame = (FrameLayout) findViewById(R.id.main_frame);
		mLLaddin = (LinearLayout) findViewById(R.id.linearlayout_addin);
		mViewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
		mLLbottom = (LinearLayout)findViewById(R.id.topic_show_bottom);
		//*********************设置必要效果********************//
		//初始化TitleBarC
		mTitleBarC.mButtonLeft.setOnClickListener(mClickListenerTc);
		// All three title widgets share mClickListenerTc, which tells them apart by reference and
		// maps them to positions 0, 1 and 2.
		mTitleBarC.mButtonRight.setOnClickListener(mClickListenerTc);
		mTitleBarC.mTextViewCenter.setOnClickListener(mClickListenerTc);		
		//NoticeBar
		mNoticeBar = new NoticeBar(this);
		//栏目点击监听
		mLinearA.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				OnLinearAItemClick(view, position);
			}
		});
		mLinearB.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				OnLinearBItemClick(view, position);
			}
		});
		// The list is created before initViewFliper() runs, because the subclass's addListViewLM
		// calls made there append to it.
		mListViewList = new ArrayList<ListViewLM>(8);
		initViewFliper();
	}
	
	//此方法一般在gyinit的时候，生成viewfliper。给gy分离出来做复杂的布局做准备
	protected abstract void initViewFliper();
	
	/**
	 * 标题点击监听
	 * */
	private View.OnClickListener mClickListenerTc = new View.OnClickListener() {
		public void onClick(View v) {
			// -1 marks a view that is none of the three title widgets, so such clicks never reach
			// OnTitleBarCItemClick.
			int position = -1;
			if (v == mTitleBarC.mButtonLeft) {
				position = 0;
			} else if (v == mTitleBarC.mTextViewCenter) {
				position = 1;
			} else if (v == mTitleBarC.mButtonRight) {
				position = 2;
			}
			if (-1 != position) {
				OnTitleBarCItemClick(v, position);
			}
		}
	};
	
	/**
	 * 标题点击
	 * */
	protected void OnTitleBarCItemClick(View v, int position) {
		// Every case is empty here; subclasses override this method to act on the position.
		switch (position) {
		case 0: // mButtonLeft
			break;
		case 1: // mTextViewCenter
			break;
		case 2: // mButtonRight
			break;
		}
	}
	
	/**
	 * 栏目A时间
	 * */
	protected void OnLinearAItemClick(View v, int position) {
		// The default reaction disables the clicked item through LinearBar.setClickedViewDisable.
		mLinearA.setClickedViewDisable(v);
	}
	/**
	 * 栏目B时间
	 * */
	protected void OnLinearBItemClick(View v, int position) {
		mLinearB.setClickedViewDisable(v);
	}
	
	//用时间定制listviewlm加ViewFliper显示
	protected void addListViewLM(final GyAdapter<?> adapter,
			AdapterView.OnItemClickListener listener,
			final View.OnClickListener nextPageListener) {
		// The new list goes into both mListViewList and the flipper, so for lists added only this
		// way an index in the list equals the flipper child index used by show().
		final ListViewLM lvwlm = creatListViewLM(adapter, listener, nextPageListener);
		mListViewList.add(lvwlm);
		mViewFlipper.addView(lvwlm);
		if (-1 == mLvwlmShowing) {
			show(0);
		}
	}
	//用时间定制viewfliper加显示
	protected ListViewLM creatListViewLM(final GyAdapter<?> adapter,
			AdapterView.OnItemClickListener listener,
			final View.OnClickListener nextPageListener) {
		final ListViewLM lvwlm = new ListViewLM(this);
		lvwlm.setGyAdapter(adapter);
		lvwlm.setOnItemClickListener(listener);
		
		// Without a next-page listener, the list gets neither the footer click handler nor
		// automatic loading.
		if (nextPageListener != null) {
			lvwlm.setOnNextPageClickListener(nextPageListener);
			//加入自动加载更多的功能
			lvwlm.setOnScrollListener(new AbsListView.OnScrollListener() {
				public void onScrollStateChanged(
						AbsListView view, int scrollState) {}
				public void onScroll(AbsListView view,
						int first, int visual_count, int all_count) {
					// Loads the next page when the global auto-load setting is on, the load-more
					// footer is visible, the last row is on screen and no GyTask is binding. For
					// example, first=15, visible=5 and total=20 gives 15+5=20, so it fires. The
					// isBindingTask check keeps repeated scroll events from starting a second
					// request while GyTask holds the flag between onPreExecute and onPostExecute.
					if ( BaseGlobal.isAutoLoadMore()
							&& lvwlm.isLoadMoreShowing()
							&& first + visual_count == all_count
							&& !lvwlm.isBindingTask()) {
						// The same listener as the footer button is called, with the list view
						// passed as the clicked view.
						nextPageListener.onClick(view);
					}
				}
			});
		}
		return lvwlm;
	}
	
	/**
	 * Views added here enter the flipper but not mListViewList, so getListViewLM does not see
	 * them, and from then on flipper positions and list indexes can differ.
	 */
	protected void addView(View v){
		mViewFlipper.addView(v);
		if (-1 == mLvwlmShowing) {
			show(0);
		}
	}
	
	/**
	 * Registers a list without adding it to the flipper; the caller places it, and stopLoadImg
	 * still reaches it through mListViewList.
	 */
	protected void addListViewLM(ListViewLM lvwlm){
		mListViewList.add(lvwlm);
	}
	/**
	 * 显示指定Lvwlm
	 * @param showWhichLvwlm
	 */
	protected void show(final int showWhichLvwlm) {
		mLvwlmShowing = showWhichLvwlm;
		mViewFlipper.setDisplayedChild(showWhichLvwlm);
	}
	protected ListViewLM getShowingListViewLM(){
		// Returns null when the displayed child is a plain view added through addView rather than
		// a ListViewLM.
		View view = mViewFlipper.getCurrentView();
		ListViewLM l = null;
		if(view instanceof ListViewLM){
			l = (ListViewLM)view;
		}
		return l;
	}
	protected int getShowPosition(){
		return  mViewFlipper.getDisplayedChild();
	}
	
	@Override
	protected void onDestroy() {
		// Image downloads are stopped, and cached files are removed where an adapter is set to do
		// so, before the base class finishes destroying the screen.
		stopLoadImg();
		super.onDestroy();
	}
	public void stopLoadImg(){
		// Lists registered with addListViewLM outside the flipper are stopped too; the flipper's
		// own lists are stopped below.
		for (ListViewLM l : mListViewList)
			if (l.getParent() != mViewFlipper && l.getGyAdapter() != null)
				l.getGyAdapter().stopLoadImg();
		if(mViewFlipper != null ){
			// Each ListViewLM child of the flipper has its adapter's image loading stopped; other
			// views and lists without an adapter are skipped.
			for( int i = mViewFlipper.getChildCount() - 1; i >= 0; i--){
				View v = mViewFlipper.getChildAt(i);
				if(v instanceof ListViewLM){
					GyAdapter<?> gyadapter = ((ListViewLM)v).getGyAdapter();
					if(gyadapter!=null){
						gyadapter.stopLoadImg();
					}
				}
			}
		}
	}
	
	public ViewFlipper getViewFlipper() {
		return mViewFlipper;
	}
	public List<ListViewLM> getmListViewList() {
		// The field itself is returned, so callers that add or remove entries change what
		// stopLoadImg and getListViewLM see.
		return mListViewList;
	}
	protected ListViewLM getListViewLM(int i) {
		return mListViewList.get(i);
	}
	//获取当前正在显示的view
	protected View getCurrentView(){
		return mViewFlipper.getCurrentView();
	}
}
