package org.cocos2dx.cpp;

/**
 * Ad ids, keys and the flags the splash sets. The AdMob ids are Google's published test ad units;
 * the IronSource key and the Pangle ids are placeholders, to be replaced by the real ones.
 */
public class AppConfig {
	public static String pi_Mrs = "bubbleshooter.shoot.panda.bubble.shooter";

	// AdMob: app open, interstitials (admob, hi, mid) and rewarded videos (default, hi, mid)
	public static String pi_RefactoringResolve = "ca-app-pub-3940256099942544/3419835294";
	public static String pi_Background = "ca-app-pub-3940256099942544/1033173712";
	public static String pi_MutableDouble_byte = "ca-app-pub-3940256099942544/1033173712";
	public static String pi_MechanicTravel = "ca-app-pub-3940256099942544/1033173712";
	public static String pi_Dynamic = "ca-app-pub-3940256099942544/5224354917";
	public static String pi_AncientEarlier = "ca-app-pub-3940256099942544/5224354917";
	public static String pi_XslPlace = "ca-app-pub-3940256099942544/5224354917";

	public static String pi_SourceAsBad = "ironsource-app-key";

	// Pangle: app id, reward video, full-screen video and express interstitial
	public static String pi_TTAppId = "pangle-app-id";
	public static String pi_TTRewardId = "pangle-reward-id";
	public static String pi_TTFullVideoId = "pangle-full-video-id";
	public static String pi_TTExpressId = "pangle-express-id";

	/** Interstitials may be shown at all. */
	public static boolean pi_SpoonPerformance = true;
	/** Set by the splash when the player bought no ads. */
	public static boolean pi_DirectoryNoFlight = false;
	/** Launches before this one, read by the splash. */
	public static int pi_Teamwork = 0;
}
