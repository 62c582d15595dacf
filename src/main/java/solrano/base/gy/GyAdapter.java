/*
 * Base list adapter that holds one page-aware data object (mBll) and, when file caching is on,
 * downloads row images to local files and reads them back as thumbnails. Subclasses supply
 * addBll/clearBll and the image URL and local path for each row. GyTask calls addBll, hasNextPage
 * and loadImage after each page arrives. loadImageToFile hands the missing files to an ImageSaver,
 * whose callback for each image refreshes the list so getBitmap can pick up the new file.
 */
package solrano.base.gy;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.BaseAdapter;

import java.io.File;

import solrano.base.bll.BllXmlPull;
import solrano.base.utils.ImageSaver;
import solrano.base.utils.PicUtil;

/**
 * ListView的Adapter的基类
 * 注意所有Adapter都必须继承扩展GyAdapter
 */
public abstract class  GyAdapter<E extends BllXmlPull> extends BaseAdapter {
	
	protected Context mContext;
	/**
	 * 列表数据活动集合对象
	 */
	protected E mBll = null;
	
	private boolean mIsImgToFileCache = false;
	private boolean mIsImgDeleteAfter = false; 
	private ImageSaver mImgSaver;
	private int mBitmapAimWidth = 72;
	private int mBitmapAimHeight = 72;
	/**
	 * 构造
	 * @param context
	 * @param bll
	 * @param isImgToFileCache 图片是否本地缓存
	 * @param isImgDeleteAfter 停止加载时是否删除本地图片
	 * **/
	public GyAdapter(Context context, E bll, boolean isImgToFileCache, boolean isImgDeleteAfter){
		mContext = context;
		mBll = bll;
		mIsImgToFileCache = isImgToFileCache;
		mIsImgDeleteAfter = isImgDeleteAfter;
	}
	public GyAdapter(Context context, E bll){
		// The defaults are no file caching and no deletion, so getBitmap returns null and
		// loadImage does nothing until setImgToFileCache(true) is called.
		this(context,bll, false, false);
	}
	/**
	 * 添加
	 * @param addBll
	 */
	public abstract void addBll(E addBll);
	
	/**
	 * 清空
	 */
	public abstract void clearBll();
	
	/**
	 * 是否有下一页
	 * @return
	 */
	public boolean hasNextPage(){
		// Missing data or missing page information counts as the last page, which makes GyTask
		// hide the footer.
		if( mBll != null && mBll.mPage != null){
			return mBll.mPage.getIsnextpage();
		}
		return false;
	}
	
	public Object getItem(int position) {
		//无作用暂时设置
		return position;
	}

	public long getItemId(int position) {
		//无作用暂时设置
		return position;
	}
	public E getBll() {
		return mBll;
	}
	//获取该位置的图片Url
	public String getItemImgUrl(int position){
		//子类重载
		return null;
	}
	//获取该位置的图片保存本地路径
	public String getItemImgLocalPath(int position){
		//子类重载
		return null;
	}
	/**
	 * 获取该位置的Bitmap,不存在就返回null
	 * @param position
	 * @return
	 */
	public Bitmap getBitmap(int position){
		// Only a non-empty local file is decoded; it is scaled toward mBitmapAimWidth x
		// mBitmapAimHeight, which is 72 x 72 unless setBitmapAimRect changed it.
		if(mIsImgToFileCache==true){
			String item_img_local_path = getItemImgLocalPath(position);
			File mf = new File(item_img_local_path);
			if (mf.exists() && mf.length() > 0) {
				return PicUtil.getThumbnailBitmap(item_img_local_path,mBitmapAimWidth,mBitmapAimHeight);
			}
		}
		return null;
	}
	/**
	 * 加载从start到end(不含)位置的图片
	 * @param start
	 * @param end
	 */
	public void loadImage(int start,int end){
		if(mIsImgToFileCache == true){
			loadImageToFile(start,end);
		}
	}
	/**
	 * 停止加载图像，并删除临时文件
	 */
	public void stopLoadImg(){
		// Only the saver from the most recent loadImageToFile call that started one is held, and
		// that is the one stopped here.
		if(mImgSaver!=null){
			mImgSaver.stop();
		}
		if(mIsImgDeleteAfter == true ){
			int count = this.getCount();
			for(int i = count ; i >= 0; i --){
				String local_path = getItemImgLocalPath(i);
				if(local_path !=null){
					(new File(local_path)).delete();
				}
			}
		}
	}

	/**
	 * 加载图片到文件，存在就不加载
	 * @param start
	 * @param end
	 */
	private void loadImageToFile(int start,int end){
		int all = getCount();
		// Rejects empty ranges and ranges that reach past the current rows. For example, with 25
		// rows, (20, 30) returns at once while (20, 25) checks five rows.
		if(all < end || end<=start){
			return;
		}
		int count = end - start;
		String imgUrl_save[] = new String[count] ;
		String localPath_save[] = new String[count];
		int toLoadCount = 0;
		// Slot i in both arrays belongs to row start+i; for example, with start 20, slot 0 is row
		// 20.
		for(int i = 0;i<count;i++){
			//取得对应下标
			localPath_save[i]= getItemImgLocalPath(start+i);
			if(!(new File(localPath_save[i])).exists()){
				// Rows whose file already exists keep a null URL, and toLoadCount counts only the rows that
				// need downloading.
				imgUrl_save[i] = getItemImgUrl(start+i);
				toLoadCount++;
			} 
		}
		if(toLoadCount > 0){
			// The saver gets the whole range, including null URLs for rows already on disk. A new
			// saver replaces mImgSaver only when at least one file is missing.
			mImgSaver = new ImageSaver(mContext, imgUrl_save, localPath_save);
			mImgSaver.setOnLoadedListener(new ImageSaver.LoadedListener(){
				public void call(int location,String url,String savePath, boolean isSuccess){
					// Each finished image triggers a refresh of the whole list, whatever the
					// location, so getView can call getBitmap again for the new file.
					notifyDataSetChanged(location);
				}});
			mImgSaver.start();
		}
	}

	public	void notifyDataSetChanged(int i){
		super.notifyDataSetChanged();
	}
	
	
	public void setBitmapAimRect(int w,int h){
		// Affects only later getBitmap calls, since the thumbnail size is read at decode time.
		mBitmapAimWidth = w;
		mBitmapAimHeight = h;
	}
	public boolean isImgToFileCache() {
		return mIsImgToFileCache;
	}
	public void setImgToFileCache(boolean isImgToFileCache) {
		this.mIsImgToFileCache = isImgToFileCache;
	}
	
}
