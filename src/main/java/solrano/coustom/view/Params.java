/*
 * Static helpers with no state. They build layout params from short codes or raw sizes, divider
 * drawables, colour selectors and state backgrounds. They also build HTML for emoticons and for
 * content framed by background images.
 */
package solrano.coustom.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.solrano.base.R;

/** 
 * 描述: 一些组件布局参数常用类<br/>
 */
public class Params {
	
	/**
	 * 把内容分装成 带背景图片<br/>
	 * 文件路径：file:///android_asset/background/bg5_l.png<br/>
	 * 本地Assets文件
	 * @param content
	 * @return<br/>
	 */
	public static final String addBgTo(String content){
		// Builds a style block and body that surround content with divs styled with images from
		// the app's assets folder. The content is inserted as given, so any markup in it becomes
		// part of the page.
		String bg=""+
			"<style> "+
				"{float:left;}"+
				"{background:url(file:///android_asset/background/bg5_l.png) top left; width:3px; padding-top:5px; float:left;}"+
				"{float:left; margin-left:5px;}"+
				".clear{ clear:both;}"+
				".f_l{ float:left;}"+
				".f_r{ float:right;}"+
				".topxx{ background:url(file:///android_asset/background/bg5_t.png) top; width:100%; height:6px;}"+
				".foot-xx{ background:url(file:///android_asset/background/bg5_b.png) bottom;  width:100%; height:6px;}"+
				".left-top11{ background:url(file:///android_asset/background/bg5_lt.png) top left #ffffff; width:39px; height:6px;}"+
				".right-top11{ background:url(file:///android_asset/background/bg5_rt.png) top right #ffffff; width:31px; height:6px;}"+
				".left-foot11{ background:url(file:///android_asset/background/bg5_lb.png) bottom left #ffffff; width:56px; height:6px; }"+
				".right-foot11{ background:url(file:///android_asset/background/bg5_rb.png) bottom right #ffffff; width:19px; height:6px; }"+
				".bg{ background:url(file:///android_asset/background/bg5_center.png); width:100%; }"+
			"</style>"+
			"<body>"+
			"<div class=\"topxx\"><div class=\"f_l left-top11\"></div><div class=\"f_r right-top11\"></div></div>"+
			"<div class=\"bg\">"+
				"<div class=\"left-xx\">"+
					"<div style=\"margin-left:5px; margin-right:5px;\">"+
						content+
					"</div>"+
				"</div>"+
			"</div>"+ 
			"<div class=\"foot-xx\"><div class=\"f_l left-foot11\"></div><div class=\"f_r right-foot11\"></div></div>"+
			"</body><br>";
		return bg;
	}
	
	/**
	 * 表情编码，faceid须在1~FaceSelectView.ResourceID.length之内，否则返回空串
	 * @return 表情编码<br/>
	 */
	public static final String getFaceCodeStr(int faceid){
		// Checks the id against the length of FaceSelectView.ResourceID. Zero, negative and
		// too-large ids return an empty string.
		if(faceid<=0||faceid>FaceSelectView.ResourceID.length){
			return "";
		}else if(faceid>9){
			return "BQ10"+faceid;
		}else{
			return "BQ100"+faceid;
		}
	}
	
	public static final String getFaceUrl(int faceid){
		if(faceid<=0||faceid>FaceSelectView.ResourceID.length){
			return "";
		}else{
			String _zcnum;
			// Pads single digits to two characters: 5 becomes "05" and 23 stays "23".
			if(faceid>9){
				_zcnum=""+faceid;
			}else {
				_zcnum="0"+faceid;
			}
			return String.format("<img src=\"http://assets.example/phone_upload/images/face/%s.gif\"/>", _zcnum);
		}
	}
	
	/**
	 * LinearLayout.LayoutParams格式正确
	 * @param wh0 ff-fill_parent 
	 * 			fw-fill_parent,warp_content
	 * 			ww-warp_content,warp_content
	 * 			wf-warp_content,fill_parent
	 * @param weight
	 * @return<br/>
	 */
	public static LinearLayout.LayoutParams getLinearParams(String wh0,int weight){
		// The first letter sets the width and the second the height. Case is ignored, an unknown
		// code returns null, and a null code throws.
		if(wh0.equalsIgnoreCase("ff")){
		return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,weight);
		}else if(wh0.equalsIgnoreCase("fw")){
		return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,weight);
		}else if(wh0.equalsIgnoreCase("ww")){
		return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,weight);
		}else if(wh0.equalsIgnoreCase("wf")){
		return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT,weight);
		}
		return null;
	}
	
	/**
	 * Overload for raw sizes, such as WRAP_CONTENT with a pixel height.
	 */
	public static LinearLayout.LayoutParams getLinearParams(int width,int height,int weight){
	return new LinearLayout.LayoutParams(width, height,weight);
	}
	
	/**
	 * FrameLayout.LayoutParams参数相同
	 * @param wh0 ff-fill_parent 
	 * 			fw-fill_parent,warp_content
	 * 			ww-warp_content,warp_content
	 * 			wf-warp_content,fill_parent
	 * @return<br/>
	 */
	public static FrameLayout.LayoutParams getFrameParams(String wh0){
		// Uses the same codes as getLinearParams, without a weight. An unknown code returns null,
		// and a null code throws a NullPointerException.
		if(wh0.equalsIgnoreCase("ff")){
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		}else if(wh0.equalsIgnoreCase("fw")){
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		}else if(wh0.equalsIgnoreCase("ww")){
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		}else if(wh0.equalsIgnoreCase("wf")){
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
		}
		return null;
	}
	
	public static ColorDrawable getDivider(){
		// Returns a new drawable on each call, so callers can change bounds without affecting each
		// other.
		return new ColorDrawable(0xffdce1e6);
	}
	
	public static ColorDrawable getDivider(int width,int height){
		ColorDrawable cd= new ColorDrawable(0xffdce1e6);
		// A ColorDrawable has no intrinsic size, so these bounds give it a fixed size when it is
		// drawn directly.
		cd.setBounds(0, 0, width, height);
		return cd;
	}
	
	/**
	 * 选择器<br/>
	 * 颜色选择器
	 * @return<br/>
	 */
	public static ColorStateList getColorStateList(
			int colorPress,
			int colorFocus,
			int colorSelect,
			int colorNormal,
			int colorDisable){
		// ColorStateList uses the first state set that matches, so the order sets priority:
		// pressed, then focused, then selected, then enabled. The last entry applies only to a
		// view that matches none of the first four and is not checkable.
		int[][] state=new int[][]{
				new int[]{android.R.attr.state_pressed},
				new int[]{android.R.attr.state_focused},
				new int[]{android.R.attr.state_selected},
				new int[]{android.R.attr.state_enabled},
				new int[]{-android.R.attr.state_checkable},
				};
		// The colours pair with the state sets above by index.
		int[] colors=new int[]{colorPress,colorFocus,colorSelect,colorNormal,colorDisable};
		ColorStateList csl=new ColorStateList(state, colors);
		return csl;
	}
	
	/**
	 * Gallery添加子View时的默认背景<br/>
	 * 读取styleable Gallery1的第一个属性
	 * @param context
	 * @return<br/>
	 */
	public static int getGalleryItemBackground(Context context){
		// Passing no AttributeSet makes the values come from the context's theme.
		TypedArray typedArray = context.obtainStyledAttributes(R.styleable.Gallery1);
		
		// Returns 0 when the theme gives no value for this attribute.
		int galleryItemBackground = typedArray.getResourceId(R.styleable.Gallery1_android_galleryItemBackground, 0);
		// The TypedArray is recycled after the read and must not be used again.
		typedArray.recycle();
		return galleryItemBackground;
	}
	
	/**
	 * 根据不同的状态设置不同的背景
	 * @param context
	 * @param enabledResouceId
	 * @param prssedResouceId
	 * @param focusedResouceId
	 * @return
	 */
	public static StatesDrawable getStatesDrawable(Context context,int enabledResouceId,int prssedResouceId,int focusedResouceId){
		StatesDrawable sld = new StatesDrawable(context,enabledResouceId,prssedResouceId,focusedResouceId,0);
		// The enabled drawable is loaded only to copy its intrinsic size into the bounds of the
		// state drawable.
		Drawable drawable=context.getResources().getDrawable(enabledResouceId);
		sld.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		return sld;
	}
}
