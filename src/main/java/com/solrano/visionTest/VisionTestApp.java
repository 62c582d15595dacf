/*
 * Runs once per process before any activity, loading the soft id and setting up storage under the
 * "visionTest" name.
 */
package com.solrano.visionTest;

import com.solrano.ads.config.AdGlobal;

import solrano.base.application.BaseApplication;
import solrano.base.config.BasePath;

/**
 * 应用入口: 在任何界面之前读入软件id并建好存储目录
 */
public class VisionTestApp extends BaseApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		AdGlobal.initSoftId(this);
		BasePath.init("visionTest");
	}
}
