/*
 * Downloads a list of URLs to files one at a time on an AsyncTask, and reports each result to a
 * LoadedListener on the UI thread. start() sets the go flag on this object and on its
 * DownLoadToFile helper, whose Http instance holds the same flag, then runs a LoadTask. stop()
 * clears both flags, so the loop ends after reporting its current item. mWhichLoading keeps the
 * progress across tasks, so a later start() resumes from it. When thumbnail creation is on, large
 * downloads also get .s and .m JPEG thumbnails next to the saved file.
 */
package solrano.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;

public class ImageSaver {
	private LoadedListener mLoadedListener;
	private boolean mIsLetGo = true;
    private boolean mIsRunning = false;
    /**
     * Index of the next URL to load, which only ever increases; once it reaches the array length,
     * further start() calls load nothing.
     */
    private int mWhichLoading = 0;
    private String[] mUrlArray;
	private Context mContext;
	private String[] mSavePathArray;
	private DownLoadToFile mDownLoadToFile = new DownLoadToFile();
	private boolean mIsCreadNail = false;
	/**
	 * Downloads smaller than 20 * 1024 = 20480 bytes get no thumbnails.
	 */
	private final int LIMIT_SIZE_TO_CREAT_NAIL = 20 * 1024;
    
    public ImageSaver(Context context, String[] url, String saveAbsDir) {
		mContext = context;
		mUrlArray = url;
		// Each path is the directory string joined directly to a name derived from the URL, so
		// saveAbsDir must end with a separator for the file to land inside it.
		mSavePathArray = new String[url.length];
		for (int i=url.length-1; i>=0; i--) {
			mSavePathArray[i] = saveAbsDir + Convert.urlToFileName(url[i]);			
		}
	}
    
    public ImageSaver(Context context, String[] url, String[] saveAbsPath) {
		mContext = context;
		mUrlArray = url;
		// Both arrays are indexed by the same position, so this one must be at least as long as
		// url.
		mSavePathArray = saveAbsPath;
	}
    
    /**
     * 加载成功或失败都会触发回调。
     */
	public void start() {
		setLetGo(true);
		mDownLoadToFile.setLetGo(true);
		(new LoadTask("")).execute();
	}
    
	public void stop() {
		setLetGo(false);
		mDownLoadToFile.setLetGo(false);
	}
	
	private void setLetGo(boolean go) {
		mIsLetGo = go;
	}
	
	public boolean isLetGo() {
		return mIsLetGo;
	}
	
    private void setRunning(boolean state) {
		mIsRunning = state;
	}
	
    public boolean isRunning() {
		return mIsRunning;
	}
    
	public void setOnLoadedListener(LoadedListener listener) {
		mLoadedListener = listener;
	}
	
	public LoadedListener getLoadedListener() {
		return mLoadedListener;
	}
	
	public String[] getSavePathArray() {
		return mSavePathArray;
	}
	
	public void setCreadNail(boolean isCreadNail) {
		mIsCreadNail = isCreadNail;
	}
	
	public boolean isCreadNail() {
		return mIsCreadNail;
	}
    
	public interface LoadedListener{
		/**
		 * @param refer 特征,区别是第几个或是什么东西
		 * @param isGood 是否加载成功
		 */
		public void call(int refer, String url, String savePath, boolean isGood);
	}
	
	public class DownLoadToFile {
		private Http mHttp = new Http();
		public void setLetGo(boolean go) {
			mHttp.setLetGo(go);
		}
		
		public boolean isLetGo() {
			return mHttp.isLetGo();
		}
		
		public boolean load(Context context, String url, String savePath) {
			boolean result = false;
			File file = new File(savePath);
			if (FileUtil.downFile(context, url, savePath, mHttp)) {
				result = true;
				// Both thumbnails are made from the saved file, with the argument pairs 80,140 and
				// 200,240, and are written as savePath plus ".s" and ".m".
				if (isCreadNail() && file.length() >= LIMIT_SIZE_TO_CREAT_NAIL) {
					Bitmap b = PicUtil.getThumbnailBitmap(savePath, 80, 140);
					FileUtil.bitmapToFile(b, savePath+".s", Bitmap.CompressFormat.JPEG);
					b.recycle();
					b = PicUtil.getThumbnailBitmap(savePath, 200, 240);
					FileUtil.bitmapToFile(b, savePath+".m", Bitmap.CompressFormat.JPEG);
					b.recycle();
				}
			} else {
				// 下载失败, 删除中途保存的文件
				file.delete();
			}
			
			return result;
		}
	}
	
	/**
     * 后台逐个下载,并通过进度回调通知结果
     */
    class LoadTask extends AsyncTask<Integer, String, Integer> {
		private String mTag;

        @Override
        protected Integer doInBackground(Integer... params) {
            setRunning(true);
            
            int i = mWhichLoading;
			boolean isOK = false;
            for (; i<mUrlArray.length; i++) {
            	// Indexes by mWhichLoading rather than i; i starts from its value and both advance
            	// together.
            	String url = mUrlArray[mWhichLoading];
				String savePath = mSavePathArray[mWhichLoading];
            	isOK = false;
            	if (url != null && url.length() > 4 && savePath != null) {
            		isOK = mDownLoadToFile.load(mContext, url, savePath);
            	}
                // publishProgress carries only Strings, so the index and the success flag ("1" or
                // "0") travel as text, and onProgressUpdate converts them back.
                this.publishProgress(""+mWhichLoading, url, savePath, isOK?"1":"0");
                // The check comes after publishing, so the item just loaded is still reported; the
                // break skips the increment, so a later start() loads that item again.
                if (!isLetGo()) {
                	break;
                }
                mWhichLoading++;
			}
            
            setRunning(false);
            return null;
        }
        
        @Override
        protected void onPostExecute(Integer result) {
        }
        
        /**
         * 参数依次为:序号、url、保存路径、是否成功("1"/"0")
         */
        @Override
        protected void onProgressUpdate(String... values) {
        	if (mLoadedListener != null) {
        		mLoadedListener.call(Convert.ToInt(values[0]), values[1], values[2], values[3].endsWith("1"));
        	}		
        }
        
        public LoadTask(String tag) {
			super();
			mTag = tag;
		}

		public void setTag(String tag) {
			mTag = tag;
		}
		
		public String getTag() {
			return mTag;
		}
    }
}
