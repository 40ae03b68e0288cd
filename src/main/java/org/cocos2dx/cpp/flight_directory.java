/*
 * Launch splash that shows a layout and loads saved settings into AppConfig. After one second it
 * starts Game with a fade, and after 3.5 seconds it closes itself, so Game is already on top when
 * the splash goes away. Both steps run from Handler messages posted in onCreate, and the back key
 * is ignored the whole time.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import bubbleshooter.shoot.panda.bubble.shooter.R;

import java.util.Calendar;

public class flight_directory extends Activity {
	
	StartGameHandler mHandler;
	FinishHandler finishHandler;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // An already running task was brought to the front; don't show the splash again
        if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
        	finish();
            return;
        }
        
        
		setContentView(R.layout.splash);
		if (!isGooglePlayServiceAvailable(flight_directory.this)) {
			// OK closes the splash. The return leaves both handlers unposted, so Game is not
			// started on this path.
			new android.app.AlertDialog.Builder(this).setTitle("Alert")
	        .setMessage("You need to install Google Play service")
	        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int which) {
	            	flight_directory.this.finish();
	            }
	        }).show();
			return;
		}

		SharedPreferences settings = getSharedPreferences("config", MODE_PRIVATE);
		// Only the exact stored value 10000 turns noAds on; any other value leaves it as it was.
		if (settings.getInt("no_ads", 0)==10000	) {
			AppConfig.noAds=true;
		}
		// Read before the increment below, so AppConfig holds the count of earlier launches: a
		// stored 4 stays 4 here and is saved as 5.
		AppConfig.startTimes=settings.getInt("start_times", 0);
		
		Message msg = new Message();
		msg.what=0;
		mHandler=new StartGameHandler();
		mHandler.sendMessageDelayed(msg, 1000);
		
		Message msg2 = new Message();
		msg2.what=0;
		finishHandler=new FinishHandler();
		finishHandler.sendMessageDelayed(msg2, 3500);
		
		
		Calendar cal = Calendar.getInstance();
        long time = cal.getTimeInMillis();
        SharedPreferences.Editor editor = getSharedPreferences("config", MODE_PRIVATE).edit();
        editor.putLong("start_time", time);
        editor.commit();
        
        // Reuses the editor after the first commit; this second commit saves the launch count.
        editor.putInt("start_times", AppConfig.startTimes+1);
        editor.commit();

	}

    public static boolean isGooglePlayServiceAvailable(Context context) {
        
    	return true;
    }


	class StartGameHandler  extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Starts Game; the fade pair replaces the default transition.
			Intent intent = new Intent(flight_directory.this,Game.class);  
			startActivity(intent);
    		overridePendingTransition(R.anim.animation_fade,R.anim.animation_fade);

		}
	}
	
	class FinishHandler  extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			flight_directory.this.finish();
		}
	}
	
	/**
	 * Left empty so back can't close the splash before the handlers run.
	 */
	@Override
    public void onBackPressed() {
		
    }
	
}
