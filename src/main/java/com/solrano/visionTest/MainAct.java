/*
 * Home screen: it builds the layout, attaches an ad bar that starts loading before it is added to
 * linearLayout1, then runs the init-info task and an update check for the app's soft id. Clicks
 * open the quiz through startTest, the More screen or the About screen.
 */
package com.solrano.visionTest;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.solrano.ads.config.AdGlobal;
import com.solrano.ads.task.GetInitInfoTask;
import com.solrano.ads.view.AdsBar;
import com.solrano.visionTest.task.CheckUpdateTask;

import solrano.base.act.BaseActivity;

public class MainAct extends BaseActivity {

	@Override
	protected void initView() {
		setContentView(R.layout.vision_main);
		AdsBar adsBar = new AdsBar(mSelfAct);
		adsBar.loadAds(true);
		((LinearLayout) findViewById(R.id.linearLayout1)).addView(adsBar);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initAction() {
		(new GetInitInfoTask(mSelfAct)).execute();

		(new CheckUpdateTask(mSelfAct, AdGlobal.getSoftId())).execute();
	}

	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.statr_test_tv:
				startTest();
				break;
			case R.id.main_more_tv:
				startActivity(new Intent(this, MoreAct.class));
				break;
			case R.id.about_tv:
				startActivity(new Intent(this, AboutAct.class));
				break;
		}
	}

	protected void startTest() {
		startActivity(new Intent(mSelfAct, QuestionAct.class));
	}
}
