/*
 * Shows the about screen: the version name from the package manager goes into textView2 with a "V"
 * prefix, and clicks either close the screen or open a fixed address in SimpleWebViewAct.
 */
package com.solrano.visionTest;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import solrano.base.act.BaseActivity;
import solrano.base.act.SimpleWebViewAct;

public class AboutAct extends BaseActivity {

	@Override
	protected void initView() {
		this.setContentView(R.layout.about);
	}

	@Override
	protected void initData() {
		try {
			// If the package lookup fails, the text view keeps whatever the layout gave it.
			String version = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
			((TextView) this.findViewById(R.id.textView2)).setText("V" + version);
		} catch (PackageManager.NameNotFoundException e) {

		}
	}

	@Override
	protected void initAction() {

	}

	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.about_back_home_b:
				this.finish();
				break;
			case R.id.wap_solrano_tv:
				String url = "wap.portal.example";
				SimpleWebViewAct.loadUrl(this, url);
				break;
		}
	}

}
