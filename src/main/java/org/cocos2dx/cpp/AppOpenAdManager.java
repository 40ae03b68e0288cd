/*
 * Loads and shows a Google Mobile Ads app-open ad when the app process comes to the foreground. A
 * process-lifecycle ON_START tries to show an ad and records the start time, while activity
 * callbacks track the activity the ad is shown over. An ad counts as available only while it is
 * loaded and under four hours old. A refused show starts a load, and the load callback shows the
 * ad at once if the start was under 2.1 seconds earlier. Dismissing the ad clears it and loads the
 * next one.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenAdManager
	implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
  private static final String LOG_TAG = "fff";

  private static final String AD_UNIT_ID =
	  AppConfig.admobAppOpenId;
  private AppOpenAd loadedAd = null;
  private AppOpenAd.AppOpenAdLoadCallback loadCallback;
  private final MyApplication application;
  /**
   * Stays 0 until the first load; isAdAvailable also needs loadedAd to be non-null, so the 0 alone
   * never makes an ad count as available.
   */
  private long loadTimeMillis = 0;
  /**
   * While this is 0, the difference from the current time is huge, so wasStartedWithinSeconds
   * returns false until onStart has run.
   */
  private long lastStartMillis = 0;

  public AppOpenAdManager(MyApplication application) {
	this.application = application;
	this.application.registerActivityLifecycleCallbacks(this);
	ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
	CJni.pi_CookieTheatre = this;
	showAdIfAvailable();

	// Set after the show attempt, so a load finishing within 2.1 s of this start sees it and shows
	// the ad.
	lastStartMillis = (new Date()).getTime();
	Log.e(LOG_TAG, "onStart");
  }

  private boolean wasStartedWithinSeconds(float startedWithinTime) {
	long dateDifference = (new Date()).getTime() - this.lastStartMillis;
	Log.e(LOG_TAG, "#############dateDifference = " + dateDifference);
	// For example, 2.1F gives 2100 ms, so a start 2000 ms ago returns true and one 2500 ms ago
	// returns false.
	return dateDifference < (1000 * startedWithinTime);
  }

  /** Request an ad. */
  public void loadAd() {
	// Keeps an unexpired ad instead of requesting a replacement.
	if (isAdAvailable()) {
	  return;
	}

	loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
	  @Override
	  public void onAppOpenAdLoaded(AppOpenAd ad) {
		AppOpenAdManager.this.loadedAd = ad;
		AppOpenAdManager.this.loadTimeMillis = (new Date()).getTime();
		Log.e(LOG_TAG, "#############app open ad loaded");

		// showAdIfAvailable still checks pi_PassLiveShowed, so this shows only if no show has set
		// it to 1.
		if (wasStartedWithinSeconds(2.1F)) {
		  showAdIfAvailable();
		  CJni.pi_PassLiveShowed = 1;
		  Log.e(LOG_TAG, "#####1 pi_PassLiveShowed ="+CJni.pi_PassLiveShowed);
		}
		// Runs after any show above, which sets this to 0, so it is 1 after every successful load.
		CJni.pi_PointerAdSeveral = 1;
		Log.e(LOG_TAG, "#####1 pi_PointerAdSeveral ="+CJni.pi_PointerAdSeveral);
	  }

	  @Override
	  public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
		Log.e(LOG_TAG, "#############app open ad loadAdError = " + loadAdError);
	  }
	};

	AdRequest request = createAdRequest();
	AppOpenAd.load(
		this.application, AD_UNIT_ID, request,
		AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.loadCallback);
  }

  private AdRequest createAdRequest() { return new AdRequest.Builder().build(); }

  private boolean wasLoadedWithinHours(long numHours) {
	long dateDifference = (new Date()).getTime() - this.loadTimeMillis;
	long numMilliSecondsPerHour = 3600000;
	// For example, 4 hours gives 14,400,000 ms.
	return dateDifference < (numMilliSecondsPerHour * numHours);
  }

  public boolean isAdAvailable() {
	 Log.e(LOG_TAG, "isAdAvailable loadedAd= "+loadedAd);
	 Log.e(LOG_TAG, "isAdAvailable wasLoadedWithinHours= "+wasLoadedWithinHours(4));

	return (loadedAd != null) && wasLoadedWithinHours(4);
  }

  /**
   * Static, so it is shared by every instance.
   */
  private static boolean isShowingAd = false;
  private Activity currentActivity;

  /** Shows the ad if one isn't already showing. */
  public void showAdIfAvailable() {
	Log.e(LOG_TAG, "showAdIfAvailable");
	Log.e(LOG_TAG, "isShowingAd = " + isShowingAd);
	// Showing also needs CJni.pi_PassLiveShowed to be 0; a show sets it to 1.
	if (!AppOpenAdManager.isShowingAd &&
	  isAdAvailable() && (CJni.pi_PassLiveShowed == 0)) {
	  Log.e(LOG_TAG, "#####Will show ad.");

	  // Both flags are set before show is called, so they change even if the ad fails to show.
	  CJni.pi_PointerAdSeveral = 0;
	  CJni.pi_PassLiveShowed = 1;

	  FullScreenContentCallback fullScreenContentCallback =
		  new FullScreenContentCallback() {
			@Override
			public void onAdDismissedFullScreenContent() {
			  AppOpenAdManager.this.loadedAd = null;
			  // The flag becomes true only once the SDK reports the ad as shown, and dismissal
			  // clears it before the next load.
			  isShowingAd = false;
			  loadAd();
			}

			@Override
			public void onAdFailedToShowFullScreenContent(AdError adError) {}

			@Override
			public void onAdShowedFullScreenContent() {
			  isShowingAd = true;
			}
		  };
		  loadedAd.show(currentActivity,
			  fullScreenContentCallback);
	  Log.e(LOG_TAG, "##################currentActivity " + currentActivity);
  } else {
	Log.e(LOG_TAG, "Can not show ad.");
	// A refused show starts a load, which returns at once if an unexpired ad is already held.
	loadAd();
  }
}

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityStarted(Activity activity) {
	// Both started and resumed activities are recorded, so the ad shows over the most recent one.
	currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
	currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
	// Cleared only when the activity the ad would show over is destroyed.
	if (currentActivity == activity) {
	  currentActivity = null;
	}
  }
}
