package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The host's part, as the system does it: the startup provider, Game, the clock, the log. */
final class Host {
    static Game startGame() {
        Robolectric.setupContentProvider(InitializationProvider.class);
        Game game = Robolectric.buildActivity(Game.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return game;
    }

    static void secondsPass(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** How many lines logged under tag hold text. */
    static long logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(text)).count();
    }
}
