/*
 * The More screen: initView inserts a white title text view at the top of the main layout, and
 * initData reveals the ad entry and its divider only when AdGlobal.isDisplay allows, then writes
 * the app name and version into text_info. Clicks open the ad list, start a manual update check,
 * or open the feedback form.
 */
package com.solrano.visionTest;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrano.ads.AdsAct;
import com.solrano.ads.config.AdGlobal;
import com.solrano.visionTest.task.CheckUpdateTask;

import solrano.base.act.BaseActivity;

public class MoreAct extends BaseActivity {

	@Override
	protected void initView() {
		setContentView(R.layout.act_more);
		final LinearLayout mainLayout = (LinearLayout) findViewById(R.id.main);
		TextView tv = new TextView(mSelfAct);
		tv.setGravity(Gravity.CENTER);
		tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		tv.setBackgroundResource(R.drawable.bg_titlebar);
		tv.setTextColor(Color.WHITE);
		tv.setTextSize(21f);
		tv.setText("更多");
		// Index 0 puts the title above every view declared in the layout.
		mainLayout.addView(tv, 0);
	}

	@Override
	protected void initData() {
		if (AdGlobal.isDisplay(mSelfAct)) {
			findViewById(R.id.more).setVisibility(View.VISIBLE);
			findViewById(R.id.divider).setVisibility(View.VISIBLE);
		}
		String str = getString(R.string.app_name);
		try {
			// If the version lookup fails, only the app name is shown.
			str = str + "\n版本:" + this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		((TextView) findViewById(R.id.text_info)).setText(str);
	}

	@Override
	protected void initAction() {
	}

	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.more:
				startActivity(new Intent(this, AdsAct.class));
				break;
			// Passes true and null, unlike the two-argument check run by the home screen.
			case R.id.checkupdate:
				(new CheckUpdateTask(mSelfAct, AdGlobal.getSoftId(), true, null)).execute();
				break;
			case R.id.feedback:
				Intent intent = new Intent(this, ProposeAct.class);
				startActivity(intent);
				break;
		}
	}
}
