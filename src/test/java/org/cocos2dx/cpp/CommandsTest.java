/*
 * Sends the native game's integer commands to Game.cppMsgSendToJava and checks the activities, log
 * lines and alarms they produce. Each command posts its work to the main looper, so
 * Host.secondsPass(0) runs it before Host.nextStarted or the log is read. BillingClient answers
 * every purchase unpaid unless payNextPurchase was called first. The reminder test sends the
 * alarm's own PendingIntent, so the receiver and the notification code run just as they would when
 * the alarm fires.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import bubbleshooter.shoot.panda.bubble.shooter.R;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

/** Purchases, the other commands, the native game's helpers and the daily reminder. */
@RunWith(RobolectricTestRunner.class)
public class CommandsTest {
    /**
     * The store page of the app's own package; commands 0 and 30 both open it.
     */
    private static final String STORE = "market://details?id=bubbleshooter.shoot.panda.bubble.shooter";

    @Test
    public void purchasesGrantOnlyWhatComesBackPaid() {
        // Start-up has already connected BillingClient, because startGame idles the looper that
        // runs the connection callback.
        Game game = Host.startGame();
        // An unpaid purchase is logged as "item1 not paid" and gives the game no notifyBuyRate.
        game.cppMsgSendToJava(51);
        Host.secondsPass(0);
        assertEquals(1, Host.logged("PlayBilling", "item1 not paid"));
        assertEquals(0, Host.logged("fff", "notifyBuyRate"));

        // Only the next purchase is paid; the flag clears itself in launchBillingFlow, so command
        // 89 ends in "item39 paid" and notifyBuyRate = 39.
        BillingClient.payNextPurchase();
        game.cppMsgSendToJava(89);
        Host.secondsPass(0);
        assertEquals(1, Host.logged("PlayBilling", "item39 paid"));
        assertEquals(1, Host.logged("fff", "#####notifyBuyRate = 39"));
    }

    @Test
    public void commandsOpenTheStoreShareReloadAndFinish() {
        Game game = Host.startGame();
        for (int code : new int[] {0, 30}) {
            game.cppMsgSendToJava(code);
            Host.secondsPass(0);
            assertEquals(STORE, Host.nextStarted().getDataString());
        }
        // Command 1 starts a chooser whose title is R.string.title. It wraps a share intent whose
        // text begins with the content string, a space and the app name, and ends with the Play
        // link for this package.
        game.cppMsgSendToJava(1);
        Host.secondsPass(0);
        Intent chooser = Host.nextStarted();
        assertEquals(game.getString(R.string.title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(game.getString(R.string.subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(game.getString(R.string.content) + " " + game.getString(R.string.app_name)));
        assertTrue(text, text.endsWith("https://play.google.com/store/apps/details?id=" + game.getPackageName()));
        // An unknown code starts nothing and leaves the activity running.
        game.cppMsgSendToJava(12345);
        Host.secondsPass(0);
        assertNull(Host.nextStarted());
        assertFalse(game.isFinishing());

        // Command 201 loads all three Pangle ads and asks IronSource for one interstitial.
        game.cppMsgSendToJava(201);
        Host.secondsPass(0);
        assertTrue(game.ttRewardAdReady && game.ttFullScreenVideoReady && game.ttExpressAdReady);
        assertEquals(1, Host.logged("IronSource", "interstitial load"));
        // A second 201 and showBetterWormVendor each ask IronSource to load once more, making
        // three loads.
        game.cppMsgSendToJava(201);
        game.showBetterWormVendor();
        Host.secondsPass(0);
        assertEquals(3, Host.logged("IronSource", "interstitial load"));

        game.cppMsgSendToJava(2);
        Host.secondsPass(0);
        assertTrue(game.isFinishing());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void helpersOpenAStorePageAndConvertDpToPixels() {
        Game game = Host.startGame();
        game.CostumePlayApp("com.example.other");
        assertEquals("market://details?id=com.example.other", Host.nextStarted().getDataString());
        // At xhdpi the density is 2, so 100.4 dp is 200.8 px and Corner gives 201; truncating
        // would give 200.
        assertEquals(201, Game.Corner(game, 100.4f));
    }

    @Test
    public void theDailyReminderIsSetAndPostsOnTheAppNameChannel() throws Exception {
        Game game = Host.startGame();
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf(game.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        // The expected hour is 10 if the current hour is before 8, otherwise 20, at minute and
        // second 0, repeating daily.
        int hour = at.get(Calendar.HOUR_OF_DAY) < 8 ? 10 : 20;
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(hour + ":0:0", at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE) + ":" + at.get(Calendar.SECOND));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        assertEquals(firecrackers_scheduler.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // Sending the alarm's intent reaches firecrackers_scheduler, which posts a notification on
        // the channel named after the app, with the app name as its title.
        alarm.operation.send();
        Host.secondsPass(0);
        Notification posted = shadowOf(game.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(game.getString(R.string.app_name), posted.getChannelId());
        assertEquals(game.getString(R.string.app_name), posted.extras.getString(Notification.EXTRA_TITLE));
    }
}
