/*
 * Wraps a ListView with an empty view beneath it and an optional load-more footer. The footer is
 * added to or removed from the list through showFooterView and hideFooterView, and mIsLoadMoreAdd
 * keeps it from being added twice. setAdapter sets the footer state before attaching the adapter
 * and then fires the finished listener. Other methods pass settings through to the inner list, and
 * the binding-task flag is only stored for callers to read.
 */
package solrano.coustom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.solrano.base.R;

import solrano.base.gy.GyAdapter;
import solrano.base.utils.OnFinishedListener;

/**
 * 自带加载更多的ListView
 * 
 */
public class ListViewLM extends FrameLayout {

	public ListView mListView;
	public LoadMoreFooter mFooterView;
	private View mEmptyView;
	/**
	 * True while mFooterView is a footer of mListView; isLoadMoreShowing reports this value.
	 */
	private boolean mIsLoadMoreAdd = false;
	private OnFinishedListener mOnFinishedListener;
	private GyAdapter<?> mGyAdapter;
	private boolean mIsBindingTask = false;

	public ListViewLM(Context context) {
		super(context);
		initView();
	}

	public ListViewLM(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public void initView() {
		mEmptyView = new EmptyView(getContext());
		mEmptyView.setLayoutParams(Params.getFrameParams("ff"));
		mFooterView = new LoadMoreFooter(getContext());
		mListView = new ListView(getContext());
		mListView.setDivider(Params.getDivider());
		mListView.setDividerHeight(1);
		mListView.setCacheColorHint(0x00000000);
		mListView.setFadingEdgeLength(0);
		mListView.setFastScrollEnabled(true);
		mListView.setFooterDividersEnabled(true);
		mListView.setSelector(R.drawable.bg_listitem_selector);
		mListView.setLayoutParams(Params.getFrameParams("ff"));
		// The list shows mEmptyView whenever its adapter is empty, which is why the empty view is
		// added first, under the list.
		mListView.setEmptyView(mEmptyView);
		addView(mEmptyView);
		addView(mListView);
	}

	/**
	 * 设置空白显示样式
	 */
	public void setEmpytView(View emptyView) {
		// The new view is not added to this layout, so it must already sit in a visible hierarchy;
		// the default EmptyView stays a child of this frame.
		mEmptyView = emptyView;
		mListView.setEmptyView(emptyView);
	}

	/**
	 * 显示加载
	 */
	public void showFooterView() {
		if (!mIsLoadMoreAdd) {
			mIsLoadMoreAdd = true;
			mListView.addFooterView(mFooterView);
		}
	}

	/**
	 * 隐藏加载
	 */
	public void hideFooterView() {
		if (mIsLoadMoreAdd) {
			mIsLoadMoreAdd = false;
			mListView.removeFooterView(mFooterView);
		}
	}

	/**
	 * 是否显示加载
	 * 
	 * @param isShow
	 */
	public void setFooterViewVisible(boolean isShow) {
		if (isShow) {
			showFooterView();
		} else {
			hideFooterView();
		}
	}

	public void setAdapter(BaseAdapter adapter, boolean isShowLoadMoreFooter) {
		// The footer is settled before the adapter is attached, so the list already has it when it
		// wraps the adapter.
		setFooterViewVisible(isShowLoadMoreFooter);
		mListView.setAdapter(adapter);
		// This runs after every adapter change, including those made through setGyAdapter.
		if (mOnFinishedListener != null) {
			mOnFinishedListener.finish();
		}
	}

	/**
	 * 下一页点击事件
	 * 
	 * @param clickListener
	 */
	public void setOnNextPageClickListener(OnClickListener clickListener) {
		mFooterView.setOnClickListener(clickListener);
	}

	/**
	 * 任务设置完成(listview设置完) 事件
	 * 
	 * @param l
	 */
	public void setOnFinishedListener(OnFinishedListener l) {
		mOnFinishedListener = l;
	}

	public OnFinishedListener getOnFinishedListener() {
		return mOnFinishedListener;
	}

	public void setGyAdapter(GyAdapter<?> adapter) {
		mGyAdapter = adapter;
		// Adapters set this way always show the load-more footer.
		setAdapter(adapter, true);
	}

	public GyAdapter<?> getGyAdapter() {
		return mGyAdapter;
	}

	public void setSelection(int position) {
		mListView.setSelection(position);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		mListView.setOnItemClickListener(listener);
	}

	public void setOnScrollListener(AbsListView.OnScrollListener l) {
		mListView.setOnScrollListener(l);
	}

	/**
	 * 显示空列表视图
	 */
	public void setAutoShowEmptyView() {
		View v = mListView.getEmptyView();
		if (v != null) {
			// This only sets the visibility once; the list changes it again on its next data
			// change.
			v.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 隐藏空列表视图
	 */
	public void setAlwaysHideEmptyView() {
		View v = mListView.getEmptyView();
		if (v != null) {
			v.setVisibility(View.INVISIBLE);
		}
	}

	public void removeEmptyView() {
		// Removes whichever empty view is current, including one passed to setEmpytView, and stops
		// the list from toggling any empty view.
		this.removeView(mEmptyView);
		mListView.setEmptyView(null);
	}

	/**
	 * 设置绑定task标志
	 */
	public void setBindingTask(boolean isBindingTask) {
		this.mIsBindingTask = isBindingTask;
	}

	/**
	 * 是否绑定task
	 * 
	 * @return
	 */
	public boolean isBindingTask() {
		return mIsBindingTask;
	}

	public boolean isLoadMoreShowing() {
		return mIsLoadMoreAdd;
	}
}
