/*
 * Shows a bar of caller-added views that hides itself after a delay (default 1500 ms) and leaves a
 * small icon in its place. Tapping the icon shows the bar again and schedules the next hide. Both
 * views sit in one FrameLayout, and the hide runs through a Handler owned by the view.
 */
package solrano.coustom.view;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class AutoHideBar extends FrameLayout{
	/**
	 * Bound to the looper of the thread that constructs the view, so hideBar runs on that thread.
	 */
	private Handler mHandler=new Handler();
	private LinearLayout mIconLayout;
	public ImageView mIcon;
	public LinearLayout mBar;
	private  Runnable mRunnable;
	/**
	 * Delay in milliseconds before hiding. The first hide is posted from the constructor, so
	 * setDuration affects only hides scheduled by later icon clicks.
	 */
	private long mDuration=1500;
	public AutoHideBar(Context context) {
		super(context);
		initView();
		// initAction must follow initView because it attaches the listener to mIcon.
		initAction();
	}
   protected  void initView(){
	   mBar=new LinearLayout(getContext());
	   mBar.setLayoutParams(Params.getFrameParams("ff"));
	   mBar.setOrientation(LinearLayout.VERTICAL);
		
	  
	   mIcon=new ImageView(getContext());
	   mIcon.setLayoutParams(Params.getLinearParams("ff", 0));
	   mIcon.setScaleType(ImageView.ScaleType.CENTER);
		
	
	   mIconLayout=new LinearLayout(getContext());
	   mIconLayout.setLayoutParams(Params.getFrameParams("ff"));
	   mIconLayout.setGravity(Gravity.RIGHT);
	   mIconLayout.addView(mIcon);
	   
	   addView(mIconLayout);
	   // Added last so the bar draws above the icon row in the FrameLayout.
	   addView(mBar);
	   
   }
   
   protected void  initAction(){
	   mRunnable=new Runnable() {
		
		@Override
		public void run() {
		    hideBar();
			
		}
	};
	
	// Until this first hide fires, the bar and the icon are both visible.
	mHandler.postDelayed(mRunnable, getDuration());
	   mIcon.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
			showBar();
			mHandler.postDelayed(mRunnable, getDuration());
				
		}
});
   }
   
   protected void hideBar(){
	   mBar.setVisibility(View.GONE);
	   mIcon.setVisibility(View.VISIBLE);
   }
   
   protected void showBar(){
	   mBar.setVisibility(View.VISIBLE);
	   mIcon.setVisibility(View.GONE);
   }
   /**
    * Children go into mBar, so they hide and show with it.
    */
   public void addToBar(View child){
	   mBar.addView(child);
   }
   
   public void setDuration(long duration){
	   mDuration=duration;
   }
   public long getDuration(){
	   return mDuration;
   }
}
