package org.cocos2dx.cpp;

/**
 * Ad ids, keys and the flags the splash sets. The AdMob ids are Google's published test ad units;
 * the IronSource key and the Pangle ids are placeholders, to be replaced by the real ones.
 */
public class AppConfig {
	public static String packageName = "bubbleshooter.shoot.panda.bubble.shooter";

	// AdMob: app open, interstitials (admob, hi, mid) and rewarded videos (default, hi, mid)
	public static String admobAppOpenId = "ca-app-pub-3940256099942544/3419835294";
	public static String admobInterstitialId = "ca-app-pub-3940256099942544/1033173712";
	public static String admobInterstitialHiId = "ca-app-pub-3940256099942544/1033173712";
	public static String admobInterstitialMidId = "ca-app-pub-3940256099942544/1033173712";
	public static String admobRewardedId = "ca-app-pub-3940256099942544/5224354917";
	public static String admobRewardedHiId = "ca-app-pub-3940256099942544/5224354917";
	public static String admobRewardedMidId = "ca-app-pub-3940256099942544/5224354917";

	public static String ironSourceAppKey = "ironsource-app-key";

	// Pangle: app id, reward video, full-screen video and express interstitial
	public static String ttAppId = "pangle-app-id";
	public static String ttRewardId = "pangle-reward-id";
	public static String ttFullVideoId = "pangle-full-video-id";
	public static String ttExpressId = "pangle-express-id";

	/** Interstitials may be shown at all. */
	public static boolean interstitialsEnabled = true;
	/** Set by the splash when the player bought no ads. */
	public static boolean noAds = false;
	/** Launches before this one, read by the splash. */
	public static int startTimes = 0;
}
