/*
 * A dialog inflated from one layout whose parts all start hidden: a title row with icon, a
 * message, a check box, two labelled inputs with optional pick icons, a list, a custom area, and
 * OK and Cancel buttons. Chainable setters reveal and fill one part each and return this. Both
 * buttons reach onClick, which gathers both inputs' trimmed text and the check state, passes them
 * to the matching callback and dismisses. The window is sized from the smaller screen side.
 */
package solrano.coustom.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solrano.base.R;

public class CustomDialog extends Dialog implements android.view.View.OnClickListener {

	/**
	 * 定义回调自身方法，检测具体触发方法
	 */
	public interface CustomDialogCallback {
		/**
		 * 回调，传入输入框A、输入框B的文本以及CheckBox的选中状态
		 */

		public void call(String[] values);
	}
	/**
	 * One object serves two roles. As a view click listener it opens a picker listing params. As
	 * the picker's item listener it copies the chosen entry into input A (index 1) or input B
	 * (index 2).
	 */
	private class MyListener implements  View.OnClickListener , DialogInterface.OnClickListener{

		private int index;
		private String [] params;
		public MyListener(int index,String[]params){
			this. index=index;
			this.params=params;
		}
		@Override
		public void onClick(View v) {
			int[] icons=new int[]{
					R.drawable.doc
			};
			ItemHintMoreAdapter itemAdapter;
			itemAdapter=new ItemHintMoreAdapter(mContext, icons, params,null,null);
			new AlertDialog.Builder(mContext)
			.setAdapter(itemAdapter, this)
			.create().show();
			
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Index values other than 1 or 2 ignore the choice.
			switch (index) {
			case 1:
				mEditTextA.setText(params[which]);
				break;
			case 2:
				mEditTextB.setText(params[which]);
				break;
			default:
				break;
			}
			
		}
		
	}
	private Context mContext;
	private View mConvertView;

	private LinearLayout mTitleLayout;//标题布局
	/**
	 * 提示框图标
	 */
	private ImageView mIcon;
	/**
	 * 提示框标题
	 */
	private TextView mTitle;
	/**
	 * 提示框信息
	 */
	private TextView mMsg;
	/**
	 * 确定按钮
	 */
	private Button mOK;
	
	private LinearLayout mExpandLinearLayout;
	/**
	 * 取消按钮
	 */
	private Button mCancel;
	/**
	 * 输入框A
	 */
	private EditText mEditTextA;
	private TextView mTitleEditTextA;
	private TextView mEditTextAMore;
	/**
	 * 输入框B
	 */
	private EditText mEditTextB;
	private TextView mTitleEditTextB;
	private TextView mEditTextBMore;
	/**
	 * CheckBox
	 */
	private CheckBox mCheckBox;

	/**
	 * 确定按钮触发回调方法
	 */
	private CustomDialogCallback mCDCOK;
	/**
	 * 取消按钮触发回调方法
	 */
	private CustomDialogCallback mCDCCancel;

	/**
	 * 列表
	 */
	private ListView mListView;
	
	private LinearLayout mContentLayout;

	public CustomDialog(Context context) {
		this(context, 0);
	}

	/**
	 * buttonTextStyle 1 relabels the buttons as yes and no; other values keep the layout's labels.
	 */
	public CustomDialog(Context context, int buttonTextStyle) {
		super(context);
		mContext=context;
		initView();
		setBottomTextStyle(buttonTextStyle);
		
		//初始化窗体大小
		int width=this.getWindow().getWindowManager().getDefaultDisplay().getWidth();
		int hight=this.getWindow().getWindowManager().getDefaultDisplay().getHeight();
		int windowWidth=Math.min(width, hight);
		WindowManager.LayoutParams p=this.getWindow().getAttributes();
		p.width=(int) (windowWidth*0.9);
		 this.getWindow().setAttributes(p);
	}

	/**
	 * 初始化控件以及相关信息
	 */
	private void initView() {

		mConvertView = ((LayoutInflater) this.getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.custom_dialog, null);
		
		// Must come before setContentView; Android refuses window feature requests once content is
		// set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(mConvertView);
		// Radius 12, white fill and a 1-px stroke. The transparent canvas colour leaves the area
		// outside the corners unpainted.
		this.getWindow().setBackgroundDrawable(
				CShape.creatSolidShapeDrawable(Color.TRANSPARENT, 12,
						Color.WHITE, null,1,0xff134276));
		mTitleLayout=(LinearLayout) mConvertView.findViewById(R.id.custom_dialog_title_layout);
		mIcon = (ImageView) mConvertView.findViewById(R.id.custom_dialog_icon);
		mTitle = (TextView) mConvertView.findViewById(R.id.custom_dialog_title);

		mMsg = (TextView) mConvertView.findViewById(R.id.custom_dialog_msg);

		mCheckBox = (CheckBox) mConvertView
				.findViewById(R.id.custom_dialog_check);
		mTitleEditTextA = (TextView) mConvertView
				.findViewById(R.id.custom_dialog_input1_title);
		mEditTextA = (EditText) mConvertView
				.findViewById(R.id.custom_dialog_input1);
		mEditTextAMore = (TextView) mConvertView.findViewById(R.id.custom_dialog_input1_more);
		mTitleEditTextB = (TextView) mConvertView
				.findViewById(R.id.custom_dialog_input2_title);
		mEditTextB = (EditText) mConvertView
				.findViewById(R.id.custom_dialog_input2);
		
		mEditTextBMore = (TextView) mConvertView.findViewById(R.id.custom_dialog_input2_more);
		mListView = (ListView) mConvertView
				.findViewById(R.id.custom_dialog_listview);
		//获取布局layout
		mExpandLinearLayout=(LinearLayout) mConvertView.findViewById(R.id.custom_dialog_expand);

		mContentLayout=(LinearLayout) mConvertView.findViewById(R.id.custom_dialog_content_layout);
		
		mOK = (Button) mConvertView.findViewById(R.id.custom_dialog_ok);
		mCancel = (Button) mConvertView.findViewById(R.id.custom_dialog_cancel);

		// Every optional part starts hidden; the public setters reveal only what a caller asks
		// for.
		mTitleLayout.setVisibility(View.GONE);
		mIcon.setVisibility(View.GONE);
		mTitle.setVisibility(View.GONE);
		mTitle.setSingleLine();
		mMsg.setVisibility(View.GONE);
		mCheckBox.setVisibility(View.GONE);
		mTitleEditTextA.setVisibility(View.GONE);
		mEditTextA.setVisibility(View.GONE);
		mEditTextAMore.setVisibility(View.GONE);
		mTitleEditTextB.setVisibility(View.GONE);
		mEditTextB.setVisibility(View.GONE);
		mEditTextBMore.setVisibility(View.GONE);
		mListView.setVisibility(View.GONE);

		// Style 0 hides OK but leaves Cancel visible, so a new dialog offers only Cancel.
		setBottomStyle(0);

		mOK.setOnClickListener(this);
		mCancel.setOnClickListener(this);
	}

	/**
	 * 设置提示框图标图片
	 */
	public CustomDialog setCustomIcon(int resourceID) {

		mIcon.setImageResource(resourceID);
		mIcon.setVisibility(View.VISIBLE);
		return this;
	}
	/**
	 * Width and height set minimum sizes in pixels before the image is applied.
	 */
	public CustomDialog setCustomIcon(int resourceID,int width,int height){
		mIcon.setMinimumWidth(width);
		mIcon.setMinimumHeight(height);
		mIcon.setImageResource(resourceID);
		mIcon.setVisibility(View.VISIBLE);
		return this;
	}

	/**
	 * 设置提示框标题
	 */
	public CustomDialog setCustomTitle(String title) {
		// Shows the icon view too, even if no image was set.
		mIcon.setVisibility(View.VISIBLE);
		mTitle.setText(title);
		mTitle.setVisibility(View.VISIBLE);
		mTitleLayout.setVisibility(View.VISIBLE);
		return this;
	}
	
	public CustomDialog setCustomTitleColor(int color){
		mTitle.setTextColor(color);
		return this;
	}

	/**
	 * 设置提示框标题
	 */
	public CustomDialog setCustomTitle(int titleResId) {
		mIcon.setVisibility(View.VISIBLE);
		mTitle.setText(titleResId);
		mTitle.setVisibility(View.VISIBLE);
		mTitleLayout.setVisibility(View.VISIBLE);
		return this;
	}

	/**
	 * 设置提示框信息
	 */
	public CustomDialog setCustomMsg(String msg) {
		mMsg.setText(msg);
		mMsg.setVisibility(View.VISIBLE);
		return this;
	}

	/**
	 * 设置提示框信息
	 */
	public CustomDialog setCustomMsg(int msgResId) {
		mMsg.setText(msgResId);
		mMsg.setVisibility(View.VISIBLE);
		return this;
	}
	
	public CustomDialog setCustomMsgColor(int color){
		mMsg.setTextColor(color);
		return this;
	}

	/**
	 * 添加CheckBox
	 */
	public CustomDialog setCustomCheckBox(String msg, boolean isChecked) {
		mCheckBox.setText(msg);
		mCheckBox.setChecked(isChecked);
		mCheckBox.setVisibility(View.VISIBLE);
		return this;
	}
	/**
	 * Left corners rounded by 8, padding of 4 horizontal and 6 vertical, and a 1-px black outline.
	 */
	private ShapeDrawable getEidtTextBg(){
		return CShape.creatSolidShapeDrawable(new float[]{8,0, 0, 8}, 
				Color.WHITE, new Rect(4, 6, 4, 6),1,Color.BLACK);
	}

	public CustomDialog setEditTextAShow(String text) {
		mEditTextA.setVisibility(View.VISIBLE);
		mEditTextA.setText(text);
		return this;
	}

	/**
	 * Without params, the pick icon appears but does nothing until setRIconAOnClickListener
	 * supplies a listener.
	 */
	public CustomDialog setEditTextAShow(String title, String text,
			boolean isRightIconShow) {
		mTitleEditTextA.setVisibility(View.VISIBLE);
		mTitleEditTextA.setText(title);
		mEditTextA.setVisibility(View.VISIBLE);
		mEditTextA.setText(text);
		if (isRightIconShow) {
			mEditTextAMore.setVisibility(View.VISIBLE);
			mEditTextA.setBackgroundColor(Color.WHITE);
			mEditTextA.setBackgroundDrawable(getEidtTextBg());
		}
		return this;
	}

	/**
	 * 显示输入框A，右侧图标点击后可从params中选择文本
	 */
	public CustomDialog setEditTextAShow(String title, String text,
			boolean isRightIconShow, String[] params) {
		mTitleEditTextA.setVisibility(View.VISIBLE);
		mTitleEditTextA.setText(title);
		mEditTextA.setVisibility(View.VISIBLE);
		mEditTextA.setText(text);
		if (isRightIconShow) {
			mEditTextAMore.setVisibility(View.VISIBLE);
			// Each call installs a fresh picker bound to these params.
			mEditTextAMore.setOnClickListener(new MyListener(1, params));
			mEditTextA.setBackgroundColor(Color.WHITE);
			mEditTextA.setBackgroundDrawable(getEidtTextBg());
		}
		return this;
	}

	public CustomDialog setEditTextBShow(String text) {
		mEditTextB.setVisibility(View.VISIBLE);
		mEditTextB.setText(text);
		return this;
	}

	public CustomDialog setEditTextBShow(String title, String text,
			boolean isRightIconShow) {
		mTitleEditTextB.setVisibility(View.VISIBLE);
		mTitleEditTextB.setText(title);
		mEditTextB.setVisibility(View.VISIBLE);
		mEditTextB.setText(text);
		if (isRightIconShow) {
			mEditTextBMore.setVisibility(View.VISIBLE);
			mEditTextB.setBackgroundColor(Color.WHITE);
			mEditTextB.setBackgroundDrawable(getEidtTextBg());
		}
		return this;
	}

	/**
	 * 显示输入框B，右侧图标点击后可从params中选择文本
	 */
	public CustomDialog setEditTextBShow(String title, String text,
			boolean isRightIconShow, String[] params) {
		mTitleEditTextB.setVisibility(View.VISIBLE);
		mTitleEditTextB.setText(title);
		mEditTextB.setVisibility(View.VISIBLE);
		mEditTextB.setText(text);
		if (isRightIconShow) {
			mEditTextBMore.setVisibility(View.VISIBLE);
			mEditTextBMore.setOnClickListener(new MyListener(2, params));
			mEditTextB.setBackgroundColor(Color.WHITE);
			mEditTextB.setBackgroundDrawable(getEidtTextBg());
		}
		return this;
	}

	/**
	 * Returns the raw text; only the array passed to callbacks is trimmed.
	 */
	public String getEditTextAText() {
		return mEditTextA.getText().toString();
	}

	public String getEditTextBText() {
		return mEditTextB.getText().toString();
	}

	public void setEditTextAText(String text) {
		mEditTextA.setText(text);
	}

	public void setEditTextBText(String text) {
		mEditTextB.setText(text);
	}

	/**
	 * Replaces any picker installed by the four-argument setter.
	 */
	public void setRIconAOnClickListener(
			android.view.View.OnClickListener onClickListener) {
		mEditTextAMore.setOnClickListener(onClickListener);
	}

	public void setRIconBOnClickListener(
			android.view.View.OnClickListener onClickListener) {
		mEditTextBMore.setOnClickListener(onClickListener);
	}

	/**
	 * Removes the root view's padding so the list spans the dialog. A tapped item dismisses first,
	 * then reports its position. With a null listener, taps neither dismiss nor report.
	 */
	public CustomDialog setAdapter(ListAdapter adapter,
			final DialogInterface.OnClickListener listener) {
		mListView.setVisibility(View.VISIBLE);
		mListView.setDivider(Params.getDivider());
		mListView.setDividerHeight(1);
		// A transparent cache hint keeps rows from showing a solid colour while scrolling.
		mListView.setCacheColorHint(0);
		mListView.setFadingEdgeLength(0);
		mListView.setSelector(R.drawable.bg_listitem_selector);
		mConvertView.setPadding(0, 0, 0, 0);
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if(listener!=null){
				   CustomDialog.this.dismiss();
				   listener.onClick(CustomDialog.this, position);
				}
			}
		});
		return this;
	}
	
	/**
	 * 添加自定义控件，推荐使用LinearLayout布局
	 */
	public CustomDialog addCustomView(View view){
		// Each call appends another view; earlier ones stay.
		mExpandLinearLayout.addView(view);
		return this;
	}
	
	
	
	public CustomDialog setCustomBottomColor(int color){
		mOK.setTextColor(color);
		mCancel.setTextColor(color);
		return this;
	}

	public CustomDialog setOnOKClickListener(CustomDialogCallback cdc) {
		// Also switches to style 1, making both buttons visible.
		setBottomStyle(1);
		this.mCDCOK = cdc;
		return this;
	}

	public CustomDialog setOnCancelClickListener(CustomDialogCallback cdc) {
		// Unlike the OK setter, this leaves button visibility unchanged.
		this.mCDCCancel = cdc;
		return this;
	}

	@Override
	public void onClick(View v) {
	
		// Both inputs are read even when hidden. Index 2 holds the check state as "true" or
		// "false".
		String[] textInputed = {
				mEditTextA.getText().toString().trim(),
				mEditTextB.getText().toString().trim(),
				mCheckBox.isChecked() + "" };
		// The callback runs before dismissal. With no callback set, either button still closes the
		// dialog.
		if (mCDCOK != null && v == mOK) {
			mCDCOK.call(textInputed);
		} else if (mCDCCancel != null && v == mCancel) {
			mCDCCancel.call(textInputed);
		}
		this.dismiss();

	}

	public CustomDialog setBottomTextStyle(int buttonTextStyle) {
		switch (buttonTextStyle) {

		case 1:

			mOK.setText("是");
			mCancel.setText("否");
			break;
		}
		return this;

	}

	/**
	 * 0 hides OK only, 1 shows both, 2 hides Cancel, and any other value changes nothing.
	 */
	public CustomDialog setBottomStyle(int style) {
		switch (style) {
		case 0:
			mOK.setVisibility(View.GONE);

			break;
		case 1:
			mOK.setVisibility(View.VISIBLE);
			mCancel.setVisibility(View.VISIBLE);
			break;
		case 2:
			mCancel.setVisibility(View.GONE);
			mOK.setVisibility(View.VISIBLE);
			break;
		}
		return this;
	}
	
	public EditText getEditTextA(){
		return mEditTextA;
	}
	
	public TextView getMsgTextView(){
		return mMsg;
	}
	
	public LinearLayout getContentLayout(){
		return mContentLayout;
	}

}
