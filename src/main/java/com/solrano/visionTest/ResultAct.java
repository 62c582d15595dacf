/*
 * Reads the score passed in the bundle, shows it, and turns it into stars against the full score.
 * BllQuestion computes that full score by parsing the question file again. A zero score also
 * reveals a hint text.
 */
package com.solrano.visionTest;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrano.visionTest.bll.BllQuestion;

import solrano.base.act.BaseActivity;

/**
 * 测试结果: 总分、按得分占满分的比例评星, 0分时给出提示
 */
public class ResultAct extends BaseActivity {
	public static final String KEY_SCORE_GOT = "score_got";

	@Override
	protected void initView() {
		setContentView(R.layout.result_show);
	}

	@Override
	protected void initData() {
		// A missing score counts as 0, which also shows the hint.
		int score = getBundle().getInt(KEY_SCORE_GOT, 0);
		((TextView) findViewById(R.id.total_score_tv)).setText(score + "分");
		RatingBar rating = (RatingBar) findViewById(R.id.result_rating_bar);
		rating.setRating(getRating(score, new BllQuestion(this).getFullScore(), rating.getNumStars()));
		if (score == 0) {
			TextView zero = (TextView) findViewById(R.id.result_b_tv);
			zero.setText(R.string.zero_score);
			zero.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 得分占满分的比例折成星数, 按半星取整
	 */
	static float getRating(int score, int fullScore, int numStars) {
		// Example with 5 stars and a score of 7 out of 10: 2 * 5 * 7 / 10 = 7, which rounds to 7
		// and halves to 3.5 stars.
		return Math.round(2f * numStars * score / fullScore) / 2f;
	}

	@Override
	protected void initAction() {
	}

	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.result_back_home_iv:
				finish();
				break;
			case R.id.result_go_more_iv:
				startActivity(new Intent(this, MoreAct.class));
				break;
		}
	}
}
