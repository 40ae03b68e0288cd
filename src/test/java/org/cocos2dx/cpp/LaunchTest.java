/*
 * Checks the splash activity flight_directory, the Game activity and Game's tick. The splash
 * counts launches in the "config" preferences, mirrors them into AppConfig, and hands over to Game
 * after a second. The tick, driven by Host.secondsPass, loads Pangle at five seconds and serves
 * requested videos one tick later.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import bubbleshooter.shoot.panda.bubble.shooter.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash, the game start and the tick. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * These are the same preferences the app reads and writes, so tests seed and inspect them
     * here.
     */
    private final SharedPreferences config =
            RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);

    @Test
    public void splashCountsTheLaunchAndHandsOverToGame() {
        // A no_ads value of 10000 turns noAds on. AppConfig.startTimes keeps the count read before
        // this launch (4), and the stored value becomes 5.
        config.edit().putInt("no_ads", 10000).putInt("start_times", 4).commit();
        flight_directory splash = Robolectric.buildActivity(flight_directory.class).setup().get();
        assertTrue(AppConfig.noAds);
        assertEquals(4, AppConfig.startTimes);
        assertEquals(5, config.getInt("start_times", 0));
        assertTrue(config.getLong("start_time", 0) > 0);

        // Game starts after one second, but the splash finishes only after three more.
        Host.secondsPass(1);
        assertEquals(Game.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertFalse(splash.isFinishing());
        Host.secondsPass(3);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashEndsWhenBroughtToFrontAndLeavesTheFlagForOtherValues() {
        // A splash brought to the front finishes in onCreate, starts nothing and does not count
        // the launch.
        Intent front = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        flight_directory again = Robolectric.buildActivity(flight_directory.class, front).create().get();
        assertTrue(again.isFinishing());
        Host.secondsPass(1);
        assertNull(Host.nextStarted());
        assertEquals(0, config.getInt("start_times", 0));

        // noAds is static, so it is reset first. A no_ads value of 9999 then leaves it off.
        AppConfig.noAds = false;
        config.edit().putInt("no_ads", 9999).commit();
        Robolectric.buildActivity(flight_directory.class).setup();
        assertFalse(AppConfig.noAds);
    }

    @Test
    public void gameShowsTheEngineViewAndCreatesTheChannel() {
        Game game = Host.startGame();
        ViewGroup content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        NotificationManager notifications = game.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel(game.getString(R.string.app_name)));
        // Game, started without the splash, writes start_time as well.
        assertTrue(config.getLong("start_time", 0) > 0);
    }

    @Test
    public void ticksLoadPangleAtFiveReportFromFiveAndShowARequestedVideoOnce() {
        Game game = Host.startGame();
        // Nothing from Pangle is ready at four seconds; all three ads load on the fifth.
        Host.secondsPass(4);
        assertFalse(game.ttRewardAdReady);
        assertEquals(0, Host.logged("fff", "admob is Ready"));
        Host.secondsPass(1);
        assertTrue(game.ttRewardAdReady && game.ttFullScreenVideoReady && game.ttExpressAdReady);
        assertEquals(1, Host.logged("fff", "admob is Ready"));

        // Two back-to-back requests give a single show, and it comes only on the next tick, not
        // when the looper is first idled.
        game.cppMsgSendToJava(8);
        game.cppMsgSendToJava(8);
        Host.secondsPass(0);
        assertEquals(0, Host.logged("TalkingData", "show_video_ad"));
        Host.secondsPass(1);
        assertEquals(1, Host.logged("TalkingData", "show_video_ad"));
        assertEquals(1, Host.logged("TalkingData", "video_watched"));
    }
}
