// Stand-in for the IronSource SDK. After init with an app key, the rewarded video and the
// offerwall of the units named are available, and a shown video is replaced on the main looper;
// loadInterstitial readies the interstitial there. Shows play the ad as a user would through the listeners set. Offerwall credits come
// only from IronSource's server, which is not here, so none arrive.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public class IronSource {
    public enum AD_UNIT { OFFERWALL, INTERSTITIAL, REWARDED_VIDEO, BANNER }

    private static final Set<AD_UNIT> units = EnumSet.noneOf(AD_UNIT.class);
    private static boolean interstitialReady;
    private static boolean rewardedVideoAvailable;
    private static RewardedVideoListener rewardedVideoListener;
    private static InterstitialListener interstitialListener;
    private static OfferwallListener offerwallListener;

    /**
     * Unlike IronSource, which loads the rewarded video in the background and reports it through
     * onRewardedVideoAvailabilityChanged, this stub marks the video available at once and never
     * calls the listener for it.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        if (appKey != null && !appKey.isEmpty()) {
            units.addAll(Arrays.asList(adUnits));
            rewardedVideoAvailable = units.contains(AD_UNIT.REWARDED_VIDEO);
        }
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    /**
     * Does nothing in this stub, whereas IronSource uses it to follow network changes when judging
     * ad availability.
     */
    public static void shouldTrackNetworkState(Context context, boolean track) {}

    public static void onResume(Activity activity) {
        Log.i("IronSource", "resumed " + activity);
    }

    public static void onPause(Activity activity) {
        Log.i("IronSource", "paused " + activity);
    }

    public static void loadInterstitial() {
        Log.i("IronSource", "interstitial load");
        new Handler(Looper.getMainLooper()).post(() -> {
            interstitialReady = units.contains(AD_UNIT.INTERSTITIAL);
            if (interstitialReady) {
                interstitialListener.onInterstitialAdReady();
            } else {
                interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(508, "not initialised"));
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placementName) {
        if (!interstitialReady) {
            interstitialListener.onInterstitialAdShowFailed(new IronSourceError(509, "no ad ready"));
            return;
        }
        interstitialReady = false;
        Log.i("IronSource", "interstitial " + placementName + " shown");
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
        interstitialListener.onInterstitialAdClosed();
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void showRewardedVideo(String placementName) {
        if (!rewardedVideoAvailable) {
            rewardedVideoListener.onRewardedVideoAdShowFailed(new IronSourceError(509, "no ad ready"));
            return;
        }
        rewardedVideoAvailable = false;
        Log.i("IronSource", "rewarded video " + placementName + " shown");
        Placement placement = new Placement(placementName);
        rewardedVideoListener.onRewardedVideoAdOpened();
        rewardedVideoListener.onRewardedVideoAdStarted();
        rewardedVideoListener.onRewardedVideoAdEnded();
        rewardedVideoListener.onRewardedVideoAdRewarded(placement);
        rewardedVideoListener.onRewardedVideoAdClosed();
        new Handler(Looper.getMainLooper()).post(() -> {
            rewardedVideoAvailable = true;
            rewardedVideoListener.onRewardedVideoAvailabilityChanged(true);
        });
    }

    public static boolean isOfferwallAvailable() {
        return units.contains(AD_UNIT.OFFERWALL);
    }

    /**
     * Shows even when the offerwall unit was never initialised, where IronSource would call
     * onOfferwallShowFailed instead.
     */
    public static void showOfferwall(String placementName) {
        Log.i("IronSource", "offerwall " + placementName + " shown");
        offerwallListener.onOfferwallOpened();
        offerwallListener.onOfferwallClosed();
    }
}
