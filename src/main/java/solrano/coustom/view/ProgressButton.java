/*
 * Stacks a Button and a centred ProgressBar in a FrameLayout. showRotateIcon disables the button,
 * stores its text in the button's tag, clears the text and shows the spinner. hideRotateIcon
 * reverses this. Because the tag holds the text, callers must not set their own tag on mButton
 * while the spinner shows.
 */
package solrano.coustom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class ProgressButton extends FrameLayout implements Initer{
	
	public Button mButton;
	public ProgressBar mProgressBar;

	public ProgressButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
		initData();
	}

	public ProgressButton(Context context) {
		super(context);
		initView();
		initData();
	}

	@Override
	public void initView() {
		mButton=new Button(getContext());
		mProgressBar=new ProgressBar(getContext());
		LinearLayout ll=new LinearLayout(getContext());
		ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		ll.setGravity(Gravity.CENTER);
		ll.addView(mProgressBar);
		mProgressBar.setVisibility(View.GONE);
		// The spinner layout is added after the button so it draws on top of it.
		addView(mButton);
		addView(ll);
	}

	public void initView(AttributeSet attrs) {
	}

	@Override
	public void initData() {
	}
	
	public void showRotateIcon(){
		// Already spinning: the tag holds the text, and the button shows "".
		if (mProgressBar.getVisibility() == View.VISIBLE)
			return;
		mProgressBar.setVisibility(View.VISIBLE);
		mButton.setEnabled(false);
		// Stores the current text so hideRotateIcon can put it back.
		mButton.setTag(mButton.getText());
		mButton.setText("");
	}
	
	public void hideRotateIcon(){
		mProgressBar.setVisibility(View.GONE);
		mButton.setEnabled(true);
		// If showRotateIcon never ran, the tag is null and the button shows empty text.
		mButton.setText((CharSequence) mButton.getTag());
	}
	
	public void setText(CharSequence text){
		// Text set while the spinner shows appears at once, but hideRotateIcon replaces it with
		// the stored tag.
		mButton.setText(text);
	}
	
	@Override
	public void setBackgroundResource(int resid) {
		// The background goes on the inner button, not on the frame.
		mButton.setBackgroundResource(resid);
	}

}
