/*
 * Holds one question's text, picture number, time limit and mutable answer list, which the parser
 * fills through getAnswers.
 */
package com.solrano.visionTest.object;

import java.util.ArrayList;
import java.util.List;

/**
 * 一道题: 题目、图片序号(assets下的"序号.jpg")、限时(秒)和备选答案
 */
public class Question {
	private String mQuestion;
	private int mPosition;
	private int mTimeLimit;
	private List<Answer> mAnswers = new ArrayList<Answer>(4);

	public Question(int position, int timeLimit) {
		mPosition = position;
		mTimeLimit = timeLimit;
	}

	public String getQuestion() {
		return mQuestion;
	}

	public void setQuestion(String question) {
		mQuestion = question;
	}

	public int getPosition() {
		return mPosition;
	}

	public int getTimeLimit() {
		return mTimeLimit;
	}

	public List<Answer> getAnswers() {
		return mAnswers;
	}

	/**
	 * 答对能得的最高分
	 */
	public int getMaxScore() {
		// Because max starts at 0, no answers or only negative scores give 0. Scores 0, 2 and 5
		// give 5.
		int max = 0;
		for (Answer answer : mAnswers) {
			max = Math.max(max, answer.getScore());
		}
		return max;
	}
}
