/*
 * Puts a state-dependent icon on the right edge of a TextView. The requestIconRight overloads
 * build a StatesDrawable from resource ids, size it and install it as the right compound drawable.
 * removeIconRight clears it, and setStyle1 and the no-argument overload reuse the same path with
 * fixed drawables.
 */
package solrano.coustom.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.solrano.base.R;

public class TextViewRicon extends TextView {

	public TextViewRicon(Context context) {
		super(context);
	}

	public TextViewRicon(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TextViewRicon(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 申请一个右边带图标的样式，<br/>
	 * 不选中、选中状态的图标分别为resouceId_Enable、resouceId_Click
	 * @param resouceId_Enable 不选中 图标
	 * @param resouceId_Click 选中 图标
	 */
	public void requestIconRight(int resouceId_Enable,int resouceId_Click) {
		requestIconRight(resouceId_Enable,resouceId_Click,0);
	}
	/**
	 * 申请一个右边带图标的样式，<br/>
	 * 不选中、选中、点击、焦点状态的图标分别为resouceId_Enable、resouceId_Click、resouceId_Focused
	 * @param resouceId_Enable 不选中 图标
	 * @param resouceId_Click 选中 图标
	 * @param resouceId_Focused焦点式 图标
	 */
	public void requestIconRight(int resouceId_Enable,int resouceId_Click,int resouceId_Focused) {
		setGravity(Gravity.CENTER_VERTICAL);
		// The disabled slot is 0, so no disabled icon is registered. StatesDrawable adds pressed,
		// then selected/focused, then enabled, and a state list takes the first match, so a
		// pressed, focused view shows the pressed icon.
		StatesDrawable sld=new StatesDrawable(getContext(), resouceId_Enable, resouceId_Click, resouceId_Focused, 0);
		Drawable da=	getContext().getResources().getDrawable(resouceId_Enable);
		// setCompoundDrawables keeps the drawable's own bounds, so they are set here from the
		// enabled icon's intrinsic size and shared by every state. resouceId_Enable must therefore
		// name a real drawable.
		sld.setBounds(0, 0, da.getIntrinsicWidth(),	da.getIntrinsicHeight());
		this.setCompoundDrawables(null, null, sld, null);
	}
	
	/**
	 * 去除右边图标
	 */
	public void removeIconRight() {
		// Clears all four compound drawables, not only the right one.
		this.setCompoundDrawables(null, null, null, null);
	}
	/**
	 * 申请一个右边带图标的样式，默认的有焦点图、无焦点图
	 *
	 */
	public void requestIconRight() {
		requestIconRight(R.drawable.arrow_spinner1,R.drawable.arrow_spinner2);
	}
	
	
	/**
	 * 样式1:白色背景，黑色边框,3.0f圆角，4左空白
	 */
	public void setStyle1(){
		setBackgroundDrawable(CShape.creatSolidShapeDrawable(3.0f, Color.WHITE, new Rect(4, 0, 0, 0), 1, Color.BLACK));
		this.setTextSize(16f);
		this.setTextColor(Color.BLACK);
		requestIconRight(R.drawable.btn_choose1,R.drawable.btn_choose2);
	}
	
}
