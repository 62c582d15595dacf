/*
 * Runs a timed quiz: initData loads questions from BllQuestion and shows the first, each question
 * starts its own countdown, and tapping an answer adds its score to the total and moves on. After
 * the last question, answered or timed out, it opens ResultAct with the total and finishes.
 * showQuestion removes the pending countdown before starting a new one, so answering early leaves
 * no old timer running. The back key asks for confirmation before leaving.
 */
package com.solrano.visionTest;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrano.ads.view.AdsBar;
import com.solrano.visionTest.adapter.AnswerAdapter;
import com.solrano.visionTest.bll.BllQuestion;
import com.solrano.visionTest.object.Question;

import java.util.List;

import solrano.base.act.BaseActivity;
import solrano.base.utils.PicUtil;
import solrano.coustom.view.CustomDialog;
import solrano.coustom.view.img.StdImgZoomView;

public class QuestionAct extends BaseActivity {

	List<Question> mQuestions;
	TextView mQuestionTv;
	TextView mPageHintTv;
	StdImgZoomView mQuestionPicIv;
	GridView mAnswerView;
	LinearLayout mAnswerAreaLL;
	TextView mTimeLimitTv;
	AnswerAdapter mAnswerAdapter;
	LinearLayout mAddinLL;
	AdsBar mAdsBar;
	Runnable mRunnable;

	/**
	 * Index of the question on screen; showNextQuestion compares its successor with mTotal.
	 */
	int mPositionQuestionShowing = 0;
	Handler mHandler;
	int mScoreGot = 0;
	int mTotal = 0;
	int mTimeLimit = 0;

	@Override
	protected void initView() {
		this.setContentView(R.layout.question);
		mAdsBar = new AdsBar(this);
		mAdsBar.loadAds(true);
		mAddinLL = (LinearLayout) findViewById(R.id.linearlayout_addin);
		mAddinLL.addView(mAdsBar);

		mQuestionTv = (TextView) findViewById(R.id.question_title_tv);
		mPageHintTv = (TextView) findViewById(R.id.page_hint_tv);
		mQuestionPicIv = (StdImgZoomView) findViewById(R.id.question_pic_iv);
		mAnswerView = (GridView) findViewById(R.id.grid);
		mTimeLimitTv = (TextView) findViewById(R.id.time_limit_tv);

		mAnswerAdapter = new AnswerAdapter(this);
		mAnswerView.setAdapter(mAnswerAdapter);

	}

	@Override
	protected void initData() {
		BllQuestion bll = new BllQuestion(this);
		mQuestions = bll.mQuestions;
		// At least one question is needed, since showQuestionAt(0) calls get(0).
		mTotal = mQuestions.size();
		mHandler = new Handler();
		showQuestionAt(0);
	}

	@Override
	protected void initAction() {
		mAnswerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The grid position is used as the index into the question's answers, so the
				// adapter must keep the order of getAnswers.
				mScoreGot =
						mScoreGot + mQuestions.get(mPositionQuestionShowing).getAnswers().get(position).getScore();
				showNextQuestion();
			}
		});
	}

	// 每秒刷新剩余时间，时间到后自动进入下一题
	protected Runnable createRunnable() {
		return new Runnable() {

			@Override
			public void run() {
				mTimeLimitTv.setText((" " + mTimeLimit));
				// With a limit of 3, the first call shows 3 at once, later ticks show 2, 1 and 0 a
				// second apart, and the tick that shows 0 drops the count to -1 and advances,
				// three seconds after the question appeared.
				mTimeLimit--;
				if (mTimeLimit < 0) {
					showNextQuestion();
				} else {
					mHandler.postDelayed(this, 1000);
				}
			}
		};
	}

	protected void removeRunnable() {
		if (mRunnable != null) {
			mHandler.removeCallbacks(mRunnable);
		}
	}

	protected void showQuestion(Question q) {
		removeRunnable();
		mQuestionTv.setText(q.getQuestion());
		mPageHintTv.setText("(" + (mPositionQuestionShowing + 1) + "/" + mTotal + ")");
		mTimeLimit = q.getTimeLimit();
		mRunnable = createRunnable();
		// Called directly so the count shows at once; later ticks go through mHandler.
		mRunnable.run();
		// The picture is the asset named after the question's position, such as "5.jpg" for
		// position 5.
		Bitmap bitmap = PicUtil.getAssetBitmap(this, q.getPosition() + ".jpg");
		mQuestionPicIv.setImage(bitmap);
		mAnswerAdapter.updata(q.getAnswers());
	}

	protected void showQuestionAt(int position) {
		mPositionQuestionShowing = position;
		showQuestion(mQuestions.get(position));
	}

	protected void showNextQuestion() {
		// With 10 questions, index 9 plus 1 reaches 10 and ends the quiz.
		if (mPositionQuestionShowing + 1 >= mTotal) {
			removeRunnable();
			Intent i = new Intent(mSelfAct, ResultAct.class);
			i.putExtra(ResultAct.KEY_SCORE_GOT, mScoreGot);
			startActivity(i);
			finish();
		} else {
			showQuestionAt(mPositionQuestionShowing + 1);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops a pending tick so it cannot advance the quiz after destruction.
		removeRunnable();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handle = false;
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// The back key is consumed; the screen closes only on OK, with no result screen.
				new CustomDialog(this).setCustomTitle(R.string.exit).setCustomMsg(R.string.quit_test)
						.setOnOKClickListener(new CustomDialog.CustomDialogCallback() {
							@Override
							public void call(String[] textInputed) {
								finish();
							}
						}).show();
				handle = true;
				break;

			default:
				handle = super.onKeyDown(keyCode, event);
				break;
		}
		return handle;
	}
}
