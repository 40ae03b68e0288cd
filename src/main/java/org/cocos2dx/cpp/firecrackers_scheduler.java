/*
 * Runs each time the alarm armed in Game delivers its broadcast, building a notification titled
 * with the app name and posting it.
 */
package org.cocos2dx.cpp;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import bubbleshooter.shoot.panda.bubble.shooter.R;

/**
 * The daily reminder: posts a notification on the channel Game creates, named by app_name.
 */
public class firecrackers_scheduler extends BroadcastReceiver {
	@Override
    public void onReceive(Context context, Intent intent) {
		String channel = context.getString(R.string.app_name);
		Notification notification = new Notification.Builder(context, channel)
				.setContentTitle(channel)
				.setSmallIcon(R.drawable.ic_notification)
				.build();
		// The fixed id 1 makes each new alarm replace the previous notification instead of
		// stacking another one.
		context.getSystemService(NotificationManager.class).notify(1, notification);
    }
	
}
