package org.cocos2dx.cpp;

import android.app.Application;

/**
 * The application: it owns the app open ad manager for the whole process.
 */
public class MyApplication extends Application {
	AppOpenAdManager appOpenAdManager;

	@Override
	public void onCreate() {
		super.onCreate();
		appOpenAdManager = new AppOpenAdManager(this);
	}
}
