/*
 * Drives the game activity through its ad paths and checks each outcome by the log lines the paths
 * write and by the static InterstitialAd slots on AdsActivity. Host.startGame idles the main
 * looper, so the AdMob and IronSource loads posted at start-up have finished before any assertion.
 * Host.secondsPass(0) likewise runs whatever a command or show has posted before the log is
 * counted. Tests flip static gates on AppConfig and clear slots on AdsActivity; restoreGates
 * resets the gates after each test.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** Ad start-up, interstitials, rewarded videos, the offerwall and the native game's ad calls. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Runs after every test: interstitialsEnabled, noAds and admobInterstitialId are static, so a
     * value one test leaves behind would change what the next test sees.
     */
    @After
    public void restoreGates() {
        AppConfig.interstitialsEnabled = true;
        AppConfig.noAds = false;
        AppConfig.admobInterstitialId = "ca-app-pub-3940256099942544/1033173712";
    }

    @Test
    public void startUpLoadsEverySourceButAnAdmobSlotWithoutId() {
        Game game = Host.startGame();
        // Start-up has loaded all three AdMob slots, and the pick check already reports an ad
        // ready.
        assertTrue(AdsActivity.admobInterstitial.isLoaded());
        assertTrue(AdsActivity.hiInterstitial.isLoaded() && AdsActivity.midInterstitial.isLoaded());
        assertTrue(game.RollerskatingPickAdReady());
        assertEquals(1, Host.logged("fff", "admob hi is Ready"));
        assertEquals(1, Host.logged("fff", "admob mid is Ready"));
        assertTrue(IronSource.isInterstitialReady() && IronSource.isRewardedVideoAvailable());

        // With an empty id and the slot cleared, loadAdmobInterstitial leaves the slot null, so no
        // InterstitialAd is made for a slot that has no id.
        AppConfig.admobInterstitialId = "";
        AdsActivity.admobInterstitial = null;
        game.loadAdmobInterstitial();
        assertNull(AdsActivity.admobInterstitial);
    }

    @Test
    public void interstitialTakesHiThenTheSplitThenOurOwnAd() {
        Game game = Host.startGame();
        Host.secondsPass(1);
        // Command 3 posts the show; the first one goes to the hi slot and is logged as admob1.
        game.cppMsgSendToJava(3);
        Host.secondsPass(0);
        assertEquals(1, Host.logged("TalkingData", "show_in_ad {type=admob1}"));
        // A second command 3 straight after adds no show_in_ad line, so the count stays at 1.
        game.cppMsgSendToJava(3);
        Host.secondsPass(0);
        assertEquals(1, Host.logged("TalkingData", "show_in_ad"));

        // With hi and mid gone, the next show is either the AdMob slot or IronSource; the test
        // accepts either, and index 1 is the second TalkingData line.
        AdsActivity.hiInterstitial = null;
        AdsActivity.midInterstitial = null;
        game.showInterstitialAd();
        String type = ShadowLog.getLogsForTag("TalkingData").get(1).msg;
        assertTrue(type, type.matches("show_in_ad \\{type=(admob3|iron)}"));

        AdsActivity.admobInterstitial = null;
        game.showBetterWormVendor();
        game.showInterstitialAd();
        // With every AdMob slot gone, the own ad is shown, and showCount counts the three logged
        // shows.
        assertEquals(1, Host.logged("TalkingData", "show_in_ad {type=our}"));
        assertEquals(3, game.showCount);

        // Either gate blocks a show on its own: interstitialsEnabled false, or noAds true. Both
        // the show count and the show_in_ad lines stay at 3.
        AppConfig.interstitialsEnabled = false;
        game.showInterstitialAd();
        AppConfig.interstitialsEnabled = true;
        AppConfig.noAds = true;
        game.showInterstitialAd();
        game.showBetterWormVendor();
        assertEquals(3, game.showCount);
        assertEquals(3, Host.logged("TalkingData", "show_in_ad"));
    }

    @Test
    public void rewardsOfEveryNetworkReachOnVideoWatchedUntilNoneIsReady() {
        Game game = Host.startGame();
        // Each of the four calls reaches video_watched and onVideoWatched, but only one of them is
        // served by IronSource; after the fourth, no video is ready.
        for (int i = 0; i < 4; i++) {
            game.showRewardedVideoAd();
        }
        assertEquals(1, Host.logged("IronSource", "rewarded video"));
        assertEquals(4, Host.logged("TalkingData", "video_watched"));
        assertEquals(4, Host.logged("onVideoWatched", "onVideoWatched"));
        assertFalse(game.RollerskatingPickAdReady());

        // The Pangle load completes only when the looper runs, which makes a reward video ready
        // again.
        game.loadTTRewardAd();
        Host.secondsPass(0);
        assertTrue(game.RollerskatingPickAdReady());
        game.showTTRewardAd();
        assertEquals(5, Host.logged("TalkingData", "video_watched"));
        // Once the looper runs after the show, ttRewardAdReady is true again, so a shown Pangle
        // video is followed by a fresh load.
        Host.secondsPass(0);
        assertTrue(game.ttRewardAdReady);
    }

    @Test
    public void offerwallShowsAndItsCreditsReachTheGame() {
        Game game = Host.startGame();
        assertTrue(game.isOfferwallReady());
        game.showOfferwall();
        assertEquals(1, Host.logged("TalkingData", "show_offerwall"));
        // The test acts as the offerwall: it reads the listener the game registered in
        // IronSource's static field and grants credits through it.
        OfferwallListener listener = ReflectionHelpers.getStaticField(IronSource.class, "offerwallListener");
        // The first argument, 30, is the amount that reaches the game's notifyOfferwallCoins line.
        assertTrue(listener.onOfferwallAdCredited(30, 130, false));
        assertEquals(1, Host.logged("fff", "notifyOfferwallCoins = 30"));
    }

    @Test
    public void bakeAdmobShowsHiFirstAndReloadsAllWhenNoneIsReady() {
        Game game = Host.startGame();
        InterstitialAd hi = AdsActivity.hiInterstitial;
        InterstitialAd mid = AdsActivity.midInterstitial;
        // After the first call, only the hi slot holds a new object; mid is untouched.
        game.BakeAdmobInterstitial();
        assertNotSame(hi, AdsActivity.hiInterstitial);
        assertSame(mid, AdsActivity.midInterstitial);

        game.BakeAdmobInterstitial();
        InterstitialAd admob = AdsActivity.admobInterstitial;
        hi = AdsActivity.hiInterstitial;
        // By the fourth call, admob and hi both hold new objects.
        game.BakeAdmobInterstitial();
        game.BakeAdmobInterstitial();
        assertNotSame(admob, AdsActivity.admobInterstitial);
        assertNotSame(hi, AdsActivity.hiInterstitial);
        // None of these calls writes a show_in_ad line.
        assertEquals(0, Host.logged("TalkingData", "show_in_ad"));
    }
}
