/*
 * Holds an answer's text and the score it earns; neither can change after construction.
 */
package com.solrano.visionTest.object;

/**
 * 一个备选答案及其得分
 */
public class Answer {
	private String mAnswer;
	private int mScore;

	public Answer(String answer, int score) {
		mAnswer = answer;
		mScore = score;
	}

	public String getAnswer() {
		return mAnswer;
	}

	public int getScore() {
		return mScore;
	}
}
