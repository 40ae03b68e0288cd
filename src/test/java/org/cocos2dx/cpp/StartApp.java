package org.cocos2dx.cpp;

import android.content.Intent;
import android.net.Uri;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the app as a phone would, doing only the host's part. It launches the splash
 * with the launcher intent, builds Game from the intent the splash starts, runs the clock for
 * -Dseconds and hands -Dcommands (comma separated) to Game.cppMsgSendToJava, one a second. Run it
 * with -Dtest=StartApp; the app's log goes to stdout with -Drobolectric.logging=stdout.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() {
        Robolectric.setupContentProvider(InitializationProvider.class);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(flight_directory.class, launcher).setup();
        Host.secondsPass(1);
        Game game = Robolectric.buildActivity(Game.class, printStarted()).setup().get();
        String[] commands = System.getProperty("commands", "").split(",");
        int seconds = Integer.getInteger("seconds", 8);
        for (int second = 0; second < Math.max(seconds, commands.length); second++) {
            if (second < commands.length && !commands[second].trim().isEmpty()) {
                System.out.println("host: command " + commands[second].trim());
                game.cppMsgSendToJava(Integer.parseInt(commands[second].trim()));
            }
            Host.secondsPass(1);
            while (printStarted() != null) { }
        }
    }

    private static Intent printStarted() {
        Intent intent = Host.nextStarted();
        if (intent != null) {
            System.out.println("host: activity started " + Uri.decode(intent.toUri(0)));
            Intent chosen = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (chosen != null) {
                System.out.println("host:   to choose for " + Uri.decode(chosen.toUri(0)));
            }
        }
        return intent;
    }
}
