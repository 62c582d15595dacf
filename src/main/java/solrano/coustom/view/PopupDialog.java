/*
 * Wraps a PopupWindow whose content is a BaseSelectView. Its width is a share of the width from
 * Util.getWidthPixels, and its side padding is either given or worked out from that width. The
 * second constructor stores scale and pad before calling initView, because initView reads them.
 * The show methods place the popup at the centre, top or bottom of the activity's decor view, and
 * switchShowState toggles it with a position code.
 */
package solrano.coustom.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import solrano.base.utils.Util;

/** 
 * 描述: 自定义的元素容器<br/>
 */
public class PopupDialog {
	
	protected Activity mAct;
	protected PopupWindow mPopup;
	protected BaseSelectView mInnerContent;
	/**
	 * 1 means the full width.
	 */
	private float scale=1;
	/**
	 * -1 means automatic: 5% of the width on each side.
	 */
	private int pad=-1;

	public PopupDialog(Activity act) {
		mAct=act;
		initView();
	}
	
	/**
	 * 
	 * @param act 父级活动
	 * @param scale 指定宽度占屏幕分辨率的比例（屏幕宽度*scale）
	 * @param pad 指定左右两边的内边距(-1指自动)
	 */
	public PopupDialog(Activity act,float scale,int pad) {
		mAct=act;
		this.scale=scale;
		this.pad=pad;
		initView();
	}

	protected void initView(){
		mInnerContent=new BaseSelectView(mAct);
		mPopup=new PopupWindow(mInnerContent,
				ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		// A non-null background together with focus lets the popup close on the back key or an
		// outside touch on older platform versions.
		mPopup.setBackgroundDrawable(new BitmapDrawable());
		mPopup.setFocusable(true);
		int width=Util.getWidthPixels(mAct);
		// For example, 720 px × 0.8 gives 576 px.
		mPopup.setWidth((int) (width*scale));
		// 10% of the width is split between the two sides, so 720 px gives 36 px on each side.
		int pade=(int)(width*0.10/2);
		if(pad!=-1){
			pade=pad;
		}
		setPadding(pade, 0, pade, 0);
	}
	
	public float getWidthScale(){
		return scale;
	}
	
	public void setBackgroundDrawable(Drawable background){
		mPopup.setBackgroundDrawable(background);
	}
	
	/**
	 * 内边距
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	public void setPadding(int left,int top, int right,int bottom){
		mInnerContent.setPadding(left, top, right, bottom);
	}
	
	/**
	 * 统一内边距
	 * @param all
	 */
	public void setPadding(int all){
		setPadding(all, all, all, all);
	}
	
	public BaseSelectView getContentView(){
		return mInnerContent;
	}
	
	/**
	 * 添加内部视图
	 * @param view
	 */
	public void addView(View view){
		mInnerContent.addView(view);
	}
	
	public void show(){
		// update() applies changed settings before the popup is shown.
		mPopup.update();
		mPopup.showAtLocation(mAct.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}
	
	public void showTop(){
		mPopup.update();
		mPopup.showAtLocation(mAct.getWindow().getDecorView(), Gravity.TOP, 0, 0);
	}
	
	public void showBottom(){
		mPopup.update();
		mPopup.showAtLocation(mAct.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}
	
	public boolean isShowing(){
		return mPopup.isShowing();
	}
	
	public PopupWindow getPopup(){
	    return mPopup;
	}
	
	public void dismiss(){
		if(isShowing()){
			mPopup.dismiss();
		}
	}
	
	/**
	 * 显示和隐藏：已显示则隐藏，否则按位置显示（0上 1中 2下）<br/>
	 */
	public void switchShowState(int resultCode){
		if(isShowing()){
			//若是显示则隐藏
			dismiss();
		}else if(resultCode>=0&&resultCode<=2){
			switch (resultCode) {
			case 0:
				showTop();
				break;
			case 1:
				show();
				break;
			case 2:
				showBottom();
				break;
			default:
				//do nothing
				break;
			}
		}
	}
	
}
