/*
 * Base background task that loads one page of list data into a ListViewLM through its GyAdapter.
 * The constructor reads the adapter's row count and page cursor, then chooses between a progress
 * dialog and the footer's spinner. onPreExecute marks the list as binding, which blocks auto-load
 * from GyActivity's scroll listener. In read-file mode, a subclass can call publishFileReaded()
 * from doInBackground to show cached rows early through onProgressUpdate. onPostExecute clears the
 * flag, merges mBll into the adapter, sets the footer from hasNextPage and starts image caching
 * for the new rows.
 */
package solrano.base.gy;

import android.app.Activity;

import solrano.base.bll.BllObject;
import solrano.base.bll.CPage;
import solrano.base.task.Task;
import solrano.coustom.view.ListViewLM;

/**
 * GyTask实际不能实例化，所有的Task必须继承这个类，否则，将无法完成UI的绑定
 * 因此Task中启动一个Progerress对话框，必须在doInBackground中post(int调用onProgressUpdate)
 */
public abstract class GyTask<E extends GyAdapter<T>, T extends BllObject> extends Task {
	
	protected Activity mActivity;
	/**
	 * 翻页相关参数
	 * mPage 请求提交的页数信息对象 
	 */
	protected CPage mPage;
	protected T mBll;
	protected  E mAdapter;
	protected ListViewLM mListViewLM;
	protected int mCurPosition = 0;
	protected boolean mIsReadFile = false;
	protected boolean mIsRefresh = false;
	/**
	 * 构造，默认调用getPage()以获取翻页数据
	 * @param aimAct
	 * @param lvwlm
	 * @param isReadFile
	 * @param isRefresh
	 */
	public GyTask(Activity aimAct, ListViewLM lvwlm, boolean isReadFile, boolean isRefresh) {
		super(aimAct, false);
		mActivity = aimAct;
		mListViewLM = lvwlm;
		E adapter = (E)mListViewLM.getGyAdapter();
		//获取当前逻辑position
		mCurPosition = adapter.getCount();
		// Both flags must be set before getPage() below, since in refresh or read-file mode it
		// returns a fresh CPage instead of the adapter's cursor.
		mIsReadFile = isReadFile;
		//刷新标志
		mIsRefresh = isRefresh;
		//获取游标操作对象
		mPage = getPage();
		//非首页且非刷新时，用底部加载图标代替对话框
		if(mPage != null && mPage.getP() >= 1 && !mIsRefresh ){
			//禁用对话框的显示，显示底部加载图标
			setDialogShow(false);
			// From page 1 onward, when appending rather than refreshing, progress shows in the
			// list footer instead of a dialog.
			lvwlm.mFooterView.showRotateIcon();
		}else{
			//隐藏底部加载图标
			lvwlm.mFooterView.hideRotateIcon();
		}
	}

	/**
	 * 翻页操作设置，由于GyClass有一些列表是可以利用同一个Task的翻页控件，因此，此方法在子类重写。
	 * 如果有不同的Task使用同个可翻页的数据（数据是用bll这样包装起来的），则此方法被重载，以便不同的		<br/>
	 * Task通过重载设置不同类别的翻页操作对象。<br/>
	 * 刷新或读取文件时返回新的翻页对象，且不改变mPage。
	 * 
	 * @return 返回翻页对象
	 */
	public CPage getPage() {
		// Refresh and file read start from a new CPage. Otherwise the adapter's mBll.mPage is
		// returned by reference, so the task and the adapter share one cursor object.
		if (mIsRefresh == true || mIsReadFile == true) {
			return new CPage();
		} else {
			E adapter = (E)mListViewLM.getGyAdapter();
			if(adapter == null){
				mPage = new CPage();
			}else{
				mPage = adapter.mBll.mPage;
			}
		}
		return mPage;
	}
	protected void onPreExecute() {
		super.onPreExecute();
		//开始异步运行Task
		mListViewLM.setBindingTask(true);
	}
	protected void publishFileReaded(){
		// Progress value 1 triggers onProgressUpdate on the UI thread, where mBll is added to the
		// adapter; the background thread then sleeps 100 ms before it continues.
		publishProgress(new Integer[]{1});
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Task必须实现doInBackground
	 */
	@Override
	protected abstract String doInBackground(String... urls);
	
	/**
	 * 进度更新
	 */
	protected void onProgressUpdate(Integer... progress) {
		if (mIsRefresh) {
			// 刷新时不处理
		} else if (mIsReadFile){
			// Missing or empty data is skipped, so a blank cache read leaves the existing rows in
			// place.
			if (mBll != null && mBll.getSize() != 0 ) {
				E adapter = (E)mListViewLM.getGyAdapter();
				if (adapter != null) {
					adapter.addBll(mBll);
					adapter.notifyDataSetChanged();
				}
			}
		}
	}

	protected void onPostExecute(String v) {
		super.onPostExecute(v);
		mListViewLM.setBindingTask(false);
		//隐藏加载控件
		mListViewLM.mFooterView.hideRotateIcon();
		// When no rows came back, the adapter and the footer's visibility are left as they were;
		// only the spinner has been hidden.
		if (mBll == null || mBll.getSize() == 0 ) { 
			return;
		}
		E adapter = (E)mListViewLM.getGyAdapter();
		if (adapter != null) {
			// Refresh and file read replace the list: old rows are cleared and the scroll target
			// resets to 0, so rows a file read added in onProgressUpdate give way to this final
			// set.
			if(mIsRefresh||mIsReadFile){
				adapter.clearBll();
				mCurPosition = 0;
			}
			//设置设置翻页控件
			adapter.addBll(mBll);
			//是否有下一页
			if (!adapter.hasNextPage()){
				mListViewLM.hideFooterView();
			}else{
				mListViewLM.showFooterView();
			}
			//数据集加改变
			adapter.notifyDataSetChanged();
			//设置显示位置，移动焦点
			mListViewLM.setSelection(mCurPosition );
			
			//加载图片控制
			if (adapter.isImgToFileCache()) {
				// Image caching covers only the rows from mCurPosition up to the new count; for
				// example, 20 old rows plus 10 new ones gives loadImage(20, 30).
				int st = mCurPosition ;
				int ex = adapter.getCount();
				adapter.loadImage(st, ex);
			}
			//加载位置增量
			mCurPosition += adapter.getCount();
		}
	}

}
