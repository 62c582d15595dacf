/*
 * Title bar with a left button, a center text and a right button that can be swapped for a
 * spinner. initView inflates the layout and looks up the child views. initArrt then reads XML
 * attributes into those views, so it depends on initView having run first. Callers later drive the
 * three slots through the setText overloads, where null hides a slot, and through
 * showProgressBar/hideProgressBar, which share the right button's tag to park its text. The
 * setStyle methods restyle the already-inflated views in place.
 */
package solrano.coustom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solrano.base.R;

import solrano.base.coustomView.BaseLinearLayout;
import solrano.base.utils.StringUtil;

/**左右有按钮，中间有Textview的TitleBar
 * 
 *
 */
public class TitleBarC extends BaseLinearLayout {
	public LinearLayout mInnerViewLl;
	public Button mButtonLeft;
	public Button mButtonRight;
	public TextViewRicon mTextViewCenter;
	
	public FrameLayout mRightFl;//holds button_right and progressbar
	public ProgressBar mProgressBar;
	public LinearLayout mLeftLl,mCenterLl;
			
	/**
	 * Null means each slot keeps its own color. A set value is applied only when a slot next
	 * receives non-null text.
	 */
	private Integer mTextColor = null;
	
	public TitleBarC(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public TitleBarC(Context context) {
		super(context);
	}
	@Override
	public void initView() {
		inflate(getContext(), R.layout.titlebar_c, this);

		mInnerViewLl = (LinearLayout) this.findViewById(R.id.titlebar_c_ll);
		this.setInnerView(mInnerViewLl);
		
		mLeftLl=(LinearLayout) this.findViewById(R.id.titlebar_c_l_ll);
		
		mButtonLeft = (Button) this.findViewById(R.id.titlebar_c_a);
		
		mButtonLeft.setPadding(7, 0, 7, 0);
		
		mRightFl=(FrameLayout) this.findViewById(R.id.titlebar_c_r_fl);
		
		
		mButtonRight = (Button) this.findViewById(R.id.titlebar_c_b);
		mButtonRight.setPadding(7, 0, 7, 0);
		mProgressBar = (ProgressBar) this.findViewById(R.id.titlebar_c_p);
		mProgressBar.setVisibility(View.GONE);

		mCenterLl = (LinearLayout) this.findViewById(R.id.titlebar_c_center_ll);
		mTextViewCenter = (TextViewRicon) this.findViewById(R.id.titlebar_c_info);
		// A marquee scrolls only on a single-line view that is focused or selected, which is why
		// the view is also made focusable.
		mTextViewCenter.setSingleLine();
		mTextViewCenter.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		mTextViewCenter.setFocusable(true);
	}

	@Override
	protected void initArrt(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBarC);
			CharSequence s = a.getString(R.styleable.TitleBarC_textLeft);
			if (s != null) {
				// The literal text "null" hides the button with INVISIBLE, so its space is kept
				// and the center stays put.
				if(s.equals("null"))
					mButtonLeft.setVisibility(View.INVISIBLE);
				else
					mButtonLeft.setText(s);
			}
			s = a.getString(R.styleable.TitleBarC_textCenter);
			if (s != null) {
				mTextViewCenter.setText(s);
			}
			s = a.getString(R.styleable.TitleBarC_textRight);
			
			if (s != null) {
				if(s.equals("null"))
					mButtonRight.setVisibility(View.INVISIBLE);
				else
					mButtonRight.setText(s);
			}
			
			// -1 is the "not given" sentinel. Icons are read after the text attributes, so an icon
			// replaces any text given for the same slot.
			int icon = a.getResourceId(R.styleable.TitleBarC_iconLeft, -1);
			if (-1 != icon) {
				mButtonLeft.setText(StringUtil.decodeDrawable(getContext(), icon));
			}

			icon = a.getResourceId(R.styleable.TitleBarC_iconCenter, -1);
			if (-1 != icon) {
				mTextViewCenter.setText(StringUtil.decodeDrawable(getContext(), icon));
			}
			icon = a.getResourceId(R.styleable.TitleBarC_iconRight, -1);
			if (-1 != icon) {
				mButtonRight.setText(StringUtil.decodeDrawable(getContext(), icon));
			}
			a.recycle();
		}
	}
	
	@Override
	protected void initData() {

	}

	@Override
	protected void initAction() {
		
	}

	public void showProgressBar()
	{
		mProgressBar.setVisibility(View.VISIBLE);
		// The text is saved only while the tag is empty, so a second showProgressBar call does not
		// overwrite the saved text with the "" set below.
		if(mButtonRight.getTag() == null)
		{
			mButtonRight.setTag(mButtonRight.getText());
		}
		mButtonRight.setText("");
		mButtonRight.setClickable(false);
	}
	
	public void hideProgressBar()
	{
		mProgressBar.setVisibility(View.GONE);
		// The tag is cleared after the text is restored, so the next show saves the text then
		// shown. If showProgressBar never ran, the tag is null and the text is cleared.
		mButtonRight.setText((CharSequence) mButtonRight.getTag());
		mButtonRight.setTag(null);
		mButtonRight.setClickable(true);
	}
	
	public void setTextColor(int color)
	{
		// Only stored here; text already shown keeps its old color until the next setText.
		mTextColor = color;
	}
	
	public void setText(int  resIdA,String textInfo,int resIdB)
	{
		this.setText(	StringUtil.decodeDrawable(getContext(), resIdA),
						textInfo,
						StringUtil.decodeDrawable(getContext(), resIdB));
	}
	
	public void setImg(int  resIdA,int resIdInfo,int resIdB)
	{
		this.setText(	StringUtil.decodeDrawable(getContext(), resIdA),
					StringUtil.decodeDrawable(getContext(), resIdInfo),
					StringUtil.decodeDrawable(getContext(), resIdB));
	}
	
	public void setText(int  resIdA,int resIdInfo,int resIdB)
	{
		// Each id passes through the getString override below. For example, setText(-1, someId, 0)
		// hides the left button, shows the center string, and leaves the right button visible but
		// empty.
		this.setText(	getString(resIdA),
						getString(resIdInfo),
						getString(resIdB));
	}
	/** -1 返回null（隐藏），0 返回空字符串 */
	@Override
	public String getString(int resId) {
		if(-1==resId)
			return null;
		if(resId == 0)
			return "";
		return super.getString(resId);
	}
	
	public void setText(CharSequence textA,CharSequence textInfo,CharSequence textB)
	{
		this.setText(mButtonLeft, textA);
		this.setText(mTextViewCenter, textInfo);
		this.setText(mButtonRight, textB);
	}
	
	private void setText(TextView tv,CharSequence text){
		// Null hides the view with INVISIBLE rather than GONE, so the other slots keep their
		// positions.
		if (text != null) {
			if(null != mTextColor){
				tv.setTextColor(mTextColor);
			}
			tv.setText(text);
			tv.setVisibility(View.VISIBLE);
		} else {
			tv.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * 样式2
	 */
	public void setStyle2(){
		mTextViewCenter.setBackgroundResource(R.drawable.logo2);
		mTextViewCenter.setText("");
	}
	/**
	 * 样式4 与样式2一样不过左边有一样背景
	 */
	public void setStyle4(){
		mTextViewCenter.setBackgroundResource(R.drawable.logo2);
		mTextViewCenter.setText("");
		mButtonLeft.setBackgroundResource(R.drawable.bg_button_e);
	}
	
	/**
	 * 样式5
	 */
	public void setStyle5(){
		// One params object is shared by both mLeftLl and mRightFl, and the center text takes the
		// left button's own params object.
		LinearLayout.LayoutParams params=Params.getLinearParams("ff", 1);
				mLeftLl.setLayoutParams(params);
				mButtonLeft.setBackgroundResource(R.drawable.bg_button_e);
				mLeftLl.setPadding(2, 0, 2, 0);
				mTextViewCenter.setBackgroundResource(R.drawable.bg_button_e);
				mTextViewCenter.setLayoutParams(mButtonLeft.getLayoutParams());
				mTextViewCenter.setPadding(7, 0, 7, 0);
				mTextViewCenter.setGravity(Gravity.CENTER);
				// A LinearLayout weightSum of 0 or less makes it fall back to the sum of its
				// children's weights.
				mCenterLl.setWeightSum(0);
				mCenterLl.setPadding(2, 0, 2, 0);
				mRightFl.setLayoutParams(params);
				mRightFl.setPadding(2, 0, 2, 0);
	}
}
