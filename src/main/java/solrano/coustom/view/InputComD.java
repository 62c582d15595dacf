/*
 * Concrete comment input bar inflated from R.layout.inputcom_d. It starts with a placeholder
 * TextView showing a drawable hint; the first tap on it or on the face button hides the
 * placeholder for good and shows and focuses the EditText. One click listener dispatches by
 * comparing the tapped view with the edit field, face button and placeholder. The edit field
 * clears its drawable hint while focused and restores it when focus leaves.
 */
package solrano.coustom.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrano.base.R;

import solrano.base.utils.StringUtil;

/**
 * 发表评论界面
 * 
 */
public class InputComD extends InputCom
{
	public LinearLayout mLayoutCom;
	/**
	 * An ImageView that hides InputCom's Button field of the same name; the inherited field is not
	 * assigned here.
	 */
	public ImageView mSend;
	public TextView mTextViewPic;

	public InputComD(Context context)
	{
		super(context);
		initView();
		initData();
	}

	public InputComD(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initView();
		initData();
	}

	private View.OnClickListener mClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			if (v == mEditText)
			{
				showInputPanelCall();
			}
			else if (v == mFace)
			{
				// The placeholder must be gone before the panel shows, so the edit field is
				// visible above it.
				hideTmpShow();
				switchFaceIconsPanel();
			}
			else if (v == mTmpShow)
			{
				hideTmpShow();
				showInputPanelCall();
			}
		}
	};
	private TextView mTmpShow;

	public void initView()
	{
		inflate(getContext(), R.layout.inputcom_d, this);
		SpannableString hint = StringUtil.decodeDrawable(getContext(), R.drawable.write_reply);
		mLayoutCom = (LinearLayout) findViewById(R.id.inputcom_layout);
		mTmpShow = (TextView) findViewById(R.id.inputcom_tmp_tv);
		mTmpShow.setOnClickListener(mClickListener);
		mTmpShow.setHint(hint);

		mEditText = (EditText) findViewById(R.id.inputcom_edittext);
		mEditText.setMaxLines(10);
		mEditText.setHint(hint);
		mFaceSelectView = (FaceSelectView) findViewById(R.id.inputcom_face_fliper);
		// The face panel starts hidden until the face button toggles it.
		mFaceSelectView.setVisibility(View.GONE);
		mFaceSelectView.setOnItemClickListener(mFaceIconClickListener);
		mFace = (ImageView) findViewById(R.id.inputcom_face_iv);
		mSend = (ImageView) findViewById(R.id.inputcom_send_b);
		mFace.setOnClickListener(mClickListener);
		mEditText.setOnClickListener(mClickListener);
		mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{

			@Override
			public void onFocusChange(View v, boolean hasFocus)
			{
				if (hasFocus)
				{
					mEditText.setHint("");
				}
				else
				{
					mEditText.setHint(StringUtil.decodeDrawable(getContext(), R.drawable.write_reply));
				}
			}
		});
	}

	public void hideTmpShow()
	{
		if (mTmpShow != null)
		{
			mTmpShow.setVisibility(View.GONE);
			// Nulling the reference makes this one-shot: later calls do nothing and the click
			// listener no longer matches it.
			mTmpShow = null;
			mEditText.setVisibility(View.VISIBLE);
			mEditText.requestFocus();
		}
	}
}
