package solrano.coustom.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrano.base.R;

/**
 * Waiting dialog whose content is a horizontal row holding a RotateIcon and a message. The
 * constructor builds the view, the setCustomMessage calls return the dialog so they can be
 * chained, and show starts the icon's rotation.
 */
public class WaittingDialog extends AlertDialog {

	private Context mContext;
	
	private RotateIcon mRotateIcon;
	private TextView mTV_Message;
	
	public WaittingDialog(Context context) {
		super(context);
		mContext = context;
		
		initView();
	}
	
	public void initView() {
		mRotateIcon = new RotateIcon(mContext);
		mRotateIcon.setImageResource(R.drawable.waiting);
		
		mTV_Message = new TextView(mContext);
		mTV_Message.setTextSize(16);
		
		LinearLayout linearLayout = new LinearLayout(mContext);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout.setGravity(Gravity.CENTER_VERTICAL);
		linearLayout.addView(mRotateIcon);
		linearLayout.addView(mTV_Message);
		
		// AlertDialog needs its custom view set before it is first shown, so this runs from the
		// constructor.
		setView(linearLayout);
		
	}
	
	/**
	 * 设置提示信息
	 * @param message
	 */
	public WaittingDialog setCustomMessage(CharSequence message){
		mTV_Message.setText(message);
		return this;
	}
	
	/**
	 * 设置提示信息
	 * @param resid
	 */
	public WaittingDialog setCustomMessage(int resid) {
		mTV_Message.setText(resid);
		return this;
	}
	
	/**
	 * 设置图片显示内容，，默认waiting
	 * @param drawable
	 */
	public void setRoatDrawable(Drawable drawable){
		// Replaces the default waiting image. It can be called before or after show, since it only
		// swaps the icon's image.
		mRotateIcon.setImageDrawable(drawable);
	}
	
	@Override
	public void show()
	{
		super.show();
		// Rotation starts only after super.show has put the dialog on screen. Nothing in this
		// class stops it.
		mRotateIcon.startRotate();
	}
	
}
