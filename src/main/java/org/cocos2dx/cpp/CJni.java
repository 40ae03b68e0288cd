package org.cocos2dx.cpp;

import android.app.Activity;

/**
 * Static state shared with the native game.
 */
public class CJni {
	/** The app open ad manager, once the process has started. */
	public static AppOpenAdManager pi_CookieTheatre;
	/** 1 once the app open ad has been shown. */
	public static int pi_PassLiveShowed = 0;
	/** 1 while a loaded app open ad waits to be shown. */
	public static int pi_PointerAdSeveral = 0;
	/** The running game activity. */
	public static Activity pi_Write_only;
}
