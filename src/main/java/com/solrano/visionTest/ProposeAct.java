/*
 * Feedback form: the typed text is checked for length, kept in a static draft, URL-encoded with
 * the app id into a parameter string and sent by ProposeTask. When the task ends, a result code of
 * 1 clears the draft; any other outcome shows an error and keeps the draft, so the next form
 * refills it. The edit text is emptied and the screen closes either way.
 */
package com.solrano.visionTest;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import com.solrano.ads.config.AdGlobal;

import java.net.URLEncoder;

import solrano.base.bll.BllObject;
import solrano.base.bll.CResult;
import solrano.base.task.BaseTask;
import solrano.base.utils.CMessage;

public class ProposeAct extends Activity {

	private EditText mEditText;
	private TextView mTextView;

	/**
	 * Static, so the draft outlives this activity and InitView restores it.
	 */
	private static String mProposeText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_proposal);
		InitView();
	}

	private void InitView() {
		mEditText = (EditText) findViewById(R.id.proposal_edittext);
		mEditText.setBackgroundColor(Color.WHITE);
		mEditText.setGravity(Gravity.TOP);
		mEditText.setPadding(3, 3, 3, 3);
		mEditText.setHint("欢迎给我们提出宝贵意见!");
		if (mProposeText != null && mProposeText.length() > 0) {
			mEditText.setText(mProposeText);
		}
		mTextView = (TextView) findViewById(R.id.proposal_text);
		mTextView.setBackgroundResource(R.drawable.propose_button);
		mTextView.setGravity(Gravity.CENTER);
		mTextView.setTextColor(0xff324d73);
		mTextView.setTextSize(17f);
		mTextView.setText("确 定 发 送");
		mTextView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Concatenating with "" turns the Editable into a String.
				String editText = "" + mEditText.getText();
				// Lengths from 1 to 100 characters pass; an empty text or more than 100 is refused
				// with a message and nothing is sent.
				if (editText.length() == 0) {
					CMessage.Show(ProposeAct.this, "内容不能为空!");
				} else if (editText.length() > 100) {
					CMessage.Show(ProposeAct.this, "字数必须小于100字!");
				} else {
					// Saved before sending so a failed send leaves the text for the next visit.
					mProposeText = editText;
					String params = "&content=" + URLEncoder.encode(editText) + "&appid=" + AdGlobal.getSoftId();
					new ProposeTask(ProposeAct.this, params).execute();
				}
			}
		});
	}

	public class ProposeTask extends BaseTask {

		private Activity mAct;

		private String mParams;

		private final String URL = "http://203.0.113.10/cpic/useradvise.aspx";

		private CResult mResult;

		public ProposeTask(Activity act, String params) {
			super(act);
			mAct = act;
			mParams = params;
		}

		@Override
		protected String doInBackground(String... arg0) {
			// The anonymous subclass only supplies getSize; the reply is read from the Result
			// field after get returns.
			BllObject bll = new BllObject() {
				@Override
				public int getSize() {
					return 0;
				}
			};
			bll.get(mAct, URL, mParams, null);
			if (bll != null) {
				mResult = bll.Result;
			}
			return null;
		}

		@Override
		protected void onPostExecute(String arg0) {
			super.onPostExecute(arg0);
			// mResult stays null if no result was set, which counts as a failure.
			if (mResult != null && mResult.Result == 1) {
				mProposeText = null;
			} else {
				CMessage.Show(mAct, "提交失败!");
			}
			mEditText.setText("");
			mAct.finish();
		}
	}

}
