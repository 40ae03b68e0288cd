/*
 * Extends the cocos2d-x activity with default ad hooks: onVideoWatched only logs, and every
 * readiness and try-show check returns false, until a subclass overrides them.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

public class BaseAdActivity extends Cocos2dxActivity
{
	private final String TAG = BaseAdActivity.class.getSimpleName();
	
	@Override
    protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    }
	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
	}
	
	 /**
	  * Default reward hook that only writes a log line; AdsActivity replaces it with a TalkingData
	  * event.
	  */
	 public void onVideoWatched() {
	 	 Log.e("","onVideoWatched");
	 }
	
	public boolean isFacebookVideoReady() {return false;}
	public boolean isFacebookVisitorMiddlewareReady() {return false;}
	public boolean isFacebookRoleplayThanReady() {return false;}
	
	/**
	 * Each returns false, meaning nothing was shown.
	 */
	public boolean tryShowDustbinGreenVideo() {return false;}
	public boolean tryShowDustbinGreenVideoLow() {return false;}
	public boolean tryShowFixAccess() {return false;}
	public boolean tryShowFixAccessLow() {return false;}
	public boolean tryShowFixAccessMid() {return false;}
	public boolean tryShowDustbinGreenVideoMid() {return false;}
}
