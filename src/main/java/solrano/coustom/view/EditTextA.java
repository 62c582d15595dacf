/*
 * Input row made of a title, a text field and an action icon. It inflates R.layout.edittext_a into
 * this LinearLayout and keeps public handles to the parts, so callers can read the typed text or
 * restyle the background.
 */
package solrano.coustom.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrano.base.R;

public class EditTextA extends LinearLayout{

	public EditTextA(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public EditTextA(Context context) {
		super(context);
		initView();
	}
	
	public LinearLayout mLinearBackground;
	public Button mTitle;
	public EditText mEditText;
	public ImageView mImageView;
	/**
	 * Both constructors call this, so the four public view fields are set before any other method
	 * runs. Every id looked up here must exist in the inflated layout.
	 */
	public void initView(){
		inflate(getContext(),R.layout.edittext_a,this);
		
		mLinearBackground = (LinearLayout) findViewById(R.id.edittext_a_background);
		mTitle = (Button) findViewById(R.id.edittext_a_title);
		mEditText = (EditText) findViewById(R.id.edittext_a_edittext);
		mImageView = (ImageView) findViewById(R.id.edittext_a_action);
		
		// The title only shows text and ignores taps. The action icon starts GONE, so it takes no
		// room until someone shows it.
		mTitle.setClickable(false);
		mImageView.setVisibility(View.GONE);
	}
	
	public String getText(){
		return mEditText.getText().toString();
	}
	
	/**
	 * Replaces the inflated background with a white CShape drawable that has a black border. It
	 * needs initView to have run first.
	 */
	public void setStyle1(){
		mLinearBackground.setBackgroundDrawable(
				CShape.creatSolidShapeDrawable(3.0F, Color.WHITE, new Rect(0, 0, 0, 0), 1, Color.BLACK));
	}
}
