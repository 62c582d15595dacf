/*
 * Parses the bundled question file into Question objects in document order. Each title and answer
 * element attaches to the most recently opened question. getFullScore then sums each question's
 * best answer score.
 */
package com.solrano.visionTest.bll;

import android.content.Context;

import com.solrano.visionTest.object.Answer;
import com.solrano.visionTest.object.Question;

import java.util.ArrayList;
import java.util.List;

import solrano.base.utils.XmlPull;

/**
 * 从assets/questions.xml读出全部题目
 */
public class BllQuestion extends XmlPull {
	public List<Question> mQuestions = new ArrayList<Question>();

	private Question mTmp;

	public BllQuestion(Context context) {
		try {
			// A missing or malformed file only prints the error, leaving whatever questions were
			// parsed before the failure.
			read(context.getAssets().open("questions.xml"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void startTag() throws Exception {
		// 属性按位置读取: question(position, timelimit), answer(score)
		if (isName("question")) {
			mTmp = new Question(getAttributeValueInt(0), getAttributeValueInt(1));
			mQuestions.add(mTmp);
		} else if (isName("title")) {
			mTmp.setQuestion(getText());
		} else if (isName("answer")) {
			int score = getAttributeValueInt(0);
			mTmp.getAnswers().add(new Answer(getText(), score));
		}
	}

	/**
	 * 满分: 每题最高分之和
	 */
	public int getFullScore() {
		// Example: questions whose best answers score 3 and 5 give a full score of 8.
		int full = 0;
		for (Question q : mQuestions) {
			full += q.getMaxScore();
		}
		return full;
	}
}
