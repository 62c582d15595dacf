package solrano.coustom.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**为了方便获取各种状态的drawable
 *     有pressed、focused、enabled、及默认的drawable
 */
public class StatesDrawable extends StateListDrawable {
	
	/**构造函数
	 * @param contex
	 * @param enabledResouceId 默认时的drawable，0表示没有
	 * @param prssedResouceId 按下时的drawable，0表示没有
	 * @param focusedResouceId 焦点时的drawable，0表示没有
	 * @param disableResouceId 无效时的drawable，0表示没有
	 */
	public StatesDrawable(Context contex,int enabledResouceId,int prssedResouceId,int focusedResouceId,int disableResouceId){
		// StateListDrawable picks the first added state set that matches, so the order of the
		// addState calls is the priority: pressed, then selected/focused, then enabled, then the
		// last entry.
		if(prssedResouceId!=0){
			Drawable da=contex.getResources().getDrawable(prssedResouceId);
			this.addState(new int[]{android.R.attr.state_pressed}, da);//pressed
		}
		if(focusedResouceId!=0){
			Drawable da=contex.getResources().getDrawable(focusedResouceId);
			// The focused drawable is registered for both selected and focused, so either state
			// shows it.
			this.addState(new int[]{android.R.attr.state_selected}, da);//focused
			this.addState(new int[]{android.R.attr.state_focused}, da);//focused

		}
		if(enabledResouceId!=0){
			Drawable da=contex.getResources().getDrawable(enabledResouceId);
			// Almost every view is enabled, so a non-zero enabled drawable catches every state
			// that is not pressed or focused. The entry after it is then reached only when the
			// view is disabled.
			this.addState(new int[]{android.R.attr.state_enabled}, da);//enable
		}
		if(disableResouceId!=0){
			Drawable da=contex.getResources().getDrawable(disableResouceId);
			this.addState(new int[]{-android.R.attr.state_enabled}, da);//disable
		}
	}
	
	
	/**同构造函数StatesDrawable
	 * @param contex
	 * @param enabledDrawable 默认时的drawable，null表示没有
	 * @param prssedDrawable 按下时的drawable，null表示没有
	 * @param focusedDrawable 焦点时的drawable，null表示没有
	 * @param disableDrawable 无效时的drawable，null表示没有
	 */
	public StatesDrawable(Context contex,Drawable enabledDrawable,Drawable prssedDrawable,Drawable focusedDrawable,Drawable disableDrawable){
		// Same priority order as the resource-id constructor. A null argument simply leaves that
		// state out.
		if(prssedDrawable!=null){
			this.addState(new int[]{android.R.attr.state_pressed}, prssedDrawable);//pressed
		}
		if(focusedDrawable!=null){
			this.addState(new int[]{android.R.attr.state_selected}, focusedDrawable);//focused
			this.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);//focused

		}
		if(enabledDrawable!=null){
			this.addState(new int[]{android.R.attr.state_enabled}, enabledDrawable);//enable
		}
		if(disableDrawable!=null){
			this.addState(new int[]{-android.R.attr.state_enabled}, disableDrawable);//disable
		}
	}
	
	
	/**
	 * 同构造函数StatesDrawable，所有状态使用同一个drawable
	 * @param contex
	 * @param drawa
	 */
	public StatesDrawable(Context contex,Drawable drawa){
			// Every entry uses the same drawable, so the look never changes with state. The
			// entries keep the same structure as the other constructors.
			this.addState(new int[]{android.R.attr.state_pressed}, drawa);//pressed
			this.addState(new int[]{android.R.attr.state_selected}, drawa);//focused
			this.addState(new int[]{android.R.attr.state_focused}, drawa);//focused

			this.addState(new int[]{android.R.attr.state_enabled}, drawa);//enable
			this.addState(new int[]{-android.R.attr.state_checkable}, drawa);//disable
	}
	
}
