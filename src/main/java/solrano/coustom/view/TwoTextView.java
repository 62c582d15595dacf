/*
 * Lays out two black text views side by side in a horizontal row, with the first in a larger size.
 * It is built only from code, because the sole constructor takes just a Context and runs initView
 * and then initData.
 */
package solrano.coustom.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

/**同行显示的两个textview*/
public class TwoTextView extends LinearLayout implements Initer  {

	public TextView mFirstTv,mSecondTv;
	
	public TwoTextView(Context context) {
		super(context);
		initView();
		initData();
	}

	@Override
	public void initView() {
		mFirstTv=new TextView(getContext());
		mFirstTv.setTextColor(Color.BLACK);
		mFirstTv.setTextSize(15);
		
		mSecondTv=new TextView(getContext());
		mSecondTv.setTextColor(Color.BLACK);
		mSecondTv.setTextSize(13);
		
		// Only the first view gets explicit layout params. The second keeps the defaults that
		// addView supplies.
		mFirstTv.setLayoutParams(Params.getLinearParams("fw", 1));
		
		this.setOrientation(LinearLayout.HORIZONTAL);
		
		this.addView(mFirstTv);
		this.addView(mSecondTv);
	}

	@Override
	public void initData() {
		
	}

}
