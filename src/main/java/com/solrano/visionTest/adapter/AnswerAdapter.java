/*
 * Shows a list of answers, one text cell each. The mainitem layout is inflated only when no view
 * is recycled.
 */
package com.solrano.visionTest.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solrano.visionTest.R;
import com.solrano.visionTest.object.Answer;

import java.util.ArrayList;
import java.util.List;

/**
 * 答案格子, 每格显示一个答案
 */
public class AnswerAdapter extends BaseAdapter {
	private Context mContext;
	private List<Answer> mAnswers = new ArrayList<Answer>();

	public AnswerAdapter(Context context) {
		mContext = context;
	}

	/**
	 * Keeps the given list itself, not a copy, so later changes to it show at the next redraw.
	 */
	public void updata(List<Answer> answers) {
		mAnswers = answers;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// The list starts empty, so nothing is shown until updata is called.
		return mAnswers.size();
	}

	@Override
	public Object getItem(int position) {
		return mAnswers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.mainitem, null);
		}
		((TextView) convertView.findViewById(R.id.itemtext)).setText(mAnswers.get(position).getAnswer());
		return convertView;
	}
}
