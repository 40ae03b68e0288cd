/*
 * Hosts the native game view and acts as its bridge to Android: native code posts integer codes
 * through cppMsgSendToJava, and CheckJniHandler turns each code into an ad, purchase, store, share
 * or exit action on the main thread. The same handler also runs a one-second tick, started in
 * onCreate. Its counter, count, drives staged startup work, periodic ad-status reports back to
 * native code and the spacing between interstitial ads. onCreate also records the launch time and
 * arms a daily repeating alarm that fires firecrackers_scheduler, while billing and ad methods are
 * inherited from BillingActivity.
 */
package org.cocos2dx.cpp;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import com.bytedance.R;
import com.ironsource.mediationsdk.IronSource;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.Calendar;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class Game extends BillingActivity {

	
	private ImageView splashImage = null;
	
	/**
	 * Number of one-second ticks since the handler started; every gate in handleMessage reads it.
	 */
	int count = 0;
	/**
	 * Tick value at the last interstitial or tap ad; 0 means none has been shown yet, which lets
	 * the first request through.
	 */
	int lastShowAd = 0;
	/**
	 * Set by message 8 and consumed on the next tick, so the rewarded video is shown from the tick
	 * rather than from the message itself.
	 */
	boolean showVideo = false;
	public static native void sendVideoStatus(int status);
	public static native void sendVideoWatched(String value);
	public static native void sendOfferwallStatus(int status);
	public static native void notifyItemBought(int item);
	public static native void notifyOfferwallCoinsGot(int coins);
	public static native void notifyShowOurBigAd(int value);

	public static void sendStatistics(String s) {
		Log.e("fff","sendStatistics"+s);
		
	}

	/**
	 * Static entry for purchase results; logs, then passes the item number unchanged to native
	 * code.
	 */
	public static void notifyBuyRate(int item) {
		Log.e("fff", "#####notifyBuyRate = " + item);
		notifyItemBought(item);
	}

	/**
	 * Same path as notifyBuyRate, for offerwall coin amounts.
	 */
	public static void notifyOfferwallCoins(int coins) {
		Log.e("fff", "#####notifyOfferwallCoins = " + coins);
		notifyOfferwallCoinsGot(coins);
	}
	
	/**
	 * Created in onCreate; both cppMsgSendToJava and the tick post to it, so it must exist before
	 * native code sends anything.
	 */
	CheckJniHandler commandHandler;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		EggSplash();
		
		super.onCreate(savedInstanceState);
		
		// Start the one-second tick handled in CheckJniHandler
		commandHandler=new CheckJniHandler();
		Message msg = new Message();
		msg.what=20000;
		commandHandler.sendMessageDelayed(msg, 1000);
		
		// Publishes this activity in a static so the tick at count 3 can hand it to
		// Cocos2dxHelper.init.
		CJni.pi_Write_only=this;
		
		init();
		
		createNotificationChannel();
		Calendar cal = Calendar.getInstance();
		long time = cal.getTimeInMillis();
		// Stores the launch time under start_time, the same key flight_directory writes just
		// before it starts this activity.
		SharedPreferences settings = getSharedPreferences("config", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putLong("start_time", time);
		editor.commit();
		
		

		// Picks the first alarm time on today's date. Before 08:00 it is 10:00, otherwise 20:00: a
		// launch at 07:30 gives 10:00 and one at 14:00 gives 20:00. A launch after 20:00 passes an
		// already past time to setRepeating as is.
		if (cal.get(Calendar.HOUR_OF_DAY)<8) {
			cal.set(Calendar.HOUR_OF_DAY, 10);
			cal.set(Calendar.MINUTE,0);
			cal.set(Calendar.SECOND,0);
		}
		else {
			cal.set(Calendar.HOUR_OF_DAY, 20);
			cal.set(Calendar.MINUTE,0);
			cal.set(Calendar.SECOND,0);
		}
		
		
		Intent bootIntent = new Intent(getApplicationContext(), firecrackers_scheduler.class);
		bootIntent.setAction(AppConfig.packageName+"_NOTIFICATION_MESSAGE");
		// Request code 0 and FLAG_UPDATE_CURRENT yield the same PendingIntent on each launch, so
		// setRepeating replaces the earlier alarm instead of adding another.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, bootIntent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		// Repeats every INTERVAL_DAY from the chosen time; RTC_WAKEUP lets it fire while the
		// device sleeps.
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(),
				AlarmManager.INTERVAL_DAY, pendingIntent);

		}

	
	private void EggSplash() {
		Log.e("fff","$$$$$$$$EggSplash");
	}

	public void GenericSplash()
	{
		Log.e("fff","$$$$$$$$GenericSplash");
	}
	
	
	/**
	 * The channel id and its name are both the app_name string, and firecrackers_scheduler posts
	 * on that same id, so the two must stay equal.
	 */
	private void createNotificationChannel() {
		// Create the NotificationChannel, but only on API 26+
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			CharSequence name = getString(R.string.app_name);
			String description = getString(R.string.app_name);
			int importance = NotificationManager.IMPORTANCE_DEFAULT;
			NotificationChannel channel = new NotificationChannel(getString(R.string.app_name), name, importance);
			channel.setDescription(description);
			// Register the channel with the system
			NotificationManager notificationManager = getSystemService(NotificationManager.class);
			notificationManager.createNotificationChannel(channel);
		}
	}

	/**
	 * Runs the parent's handling first, then reports the finished video to native code.
	 */
	@Override
	public void onVideoWatched() {
		super.onVideoWatched();
		Log.e("onVideoWatched","onVideoWatched");
		sendVideoWatched("");
	}
	
	/**
	 * Opens the store page for the given package id through a market: URI.
	 */
	public void CostumePlayApp(String appname) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appname)));
	}
	
	public void loadEachAdBoard() {
	}

	
	@Override
    public Cocos2dxGLSurfaceView onCreateView() {
    	// Requests 5-6-5 RGB with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
    	return glSurfaceView;
    }

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Called from native code. It needs commandHandler, so it must not run before onCreate has
	 * created it.
	 */
	public void cppMsgSendToJava(int i) {
		// The handler was built on the thread that ran onCreate, so the code is processed there
		// later and the native caller returns at once.
		Message msg = new Message();
		msg.what=i;
		commandHandler.sendMessage(msg);
	}
	
	public static int Corner(Context context, float dpValue) { 
		float scale = context.getResources().getDisplayMetrics().density; 
		// Multiplies by density and rounds to nearest. At density 2.0, a dpValue of 100 gives
		// (int)(200 + 0.5) = 200.
		return (int) (dpValue * scale + 0.5f); 
	} 
	
	public void hideVeryMid() {
		Log.e("fff", "############# hideNative ");
	}

	/**
	 * Requests all three ad kinds in turn; the tick calls it at count 5, and message 201 calls it
	 * too.
	 */
	public void loadTTAds() {
		Log.e("fff", "#############################loadTTAds#######################");
		loadTTFullScreenVideoAd();
		loadTTRewardAd();
		loadTTExpressAd();
	}

	public void showPracticeMid() {
	}

	public void winLevel(int win) {
	}

	/**
	 * Serves both the self-rescheduling tick (what 20000) and the one-shot codes from native code.
	 * Any exception thrown while handling a code is caught and dropped.
	 */
	class CheckJniHandler  extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			try{
				
				 if (msg.what==20000) {


					// Startup stages by tick: at 3 the engine helper and device id lookup run, at
					// 4 and 5 GenericSplash runs, and at 5 ads start loading.
					count ++;
					 
					 if(count>3 && count <=5)
					 {
						 GenericSplash();
					 }

					
					 if(count == 3)
					 {
						 // This inner try keeps a failure here from skipping the rest of this
						 // tick, including the posting of the next one.
						 try{
							 Cocos2dxHelper.init(CJni.pi_Write_only);
							 TalkingDataSDK.getOAID(Game.this);
						 }catch (Exception e) {
						 }

					 }
						 
					 if (count == 5) {
						 loadTTAds();
					}
					
					 // Report ad availability to the native side every three ticks
					 if (count%3 ==2 && count>=5) {
							 if (RollerskatingPickAdReady()) {
								 sendVideoStatus(1);
							}
							 else {
								 sendVideoStatus(0);
						}
							 
							 if (isOfferwallReady()) {
								 sendOfferwallStatus(1);
								}
								 else {
									 sendOfferwallStatus(0);
							}
						
					}
					 
					
					 // Cleared before showing, so one message 8 yields one show.
					 if (showVideo) {
						 showVideo = false;
						 showRewardedVideoAd();
							}
					 // Posting the next tick here keeps the one-second cycle alive; without it
					 // count would stop and every count-based gate would freeze.
					 Message msg1 = new Message();
					 msg1.what=20000;
					 commandHandler.sendMessageDelayed(msg1, 1000);
					 }else{

						 switch (msg.what) {
						 	case 6:{Log.e("fff", "##### show rate");}
						 	break;
						 	case 7:{
						 		Log.e("fff", "##### show more");
						 		showMore();}
							break;
						 	
		 					case 8:{

								Log.e("fff", "##### show video ad");
								showVideo = true;
		 					}
						 	break;
		 					case 9:{

		 						
		 						// Same spacing rule as message 3 and the same lastShowAd, so tap
		 						// ads and interstitials stay at least 21 ticks apart from each
		 						// other. With lastShowAd at 12, a request at count 30 (gap 18) is
		 						// dropped and one at count 33 (gap 21) is shown.
		 						if ((count - lastShowAd) > 20 || lastShowAd == 0) {
		 							showTapProject();
		 							lastShowAd = count;
		 						}

		 					}
		 					break;
		 					
						 	case 3:{
						 		Log.e("fff", "##### show ad");
						 		if ((count - lastShowAd) > 20 || lastShowAd == 0) {
						 			showInterstitialAd();
						 			lastShowAd = count;
								}
						 		
							}
							break;
		 					// Codes 51 to 89 map to buyItem(code - 50), so 51 buys item 1 and 89
		 					// buys item 39.
		 					case 51:{
		 						buyItem(1);
		 					}
		 					break;
		 					case 52:{
		 						buyItem(2);
		 					}
		 					break;
		 					case 53:{
		 						buyItem(3);
		 					}
		 					break;
		 					case 54:{
		 						buyItem(4);
		 					}
		 					break;
		 					case 55:{
		 						buyItem(5);
		 					}
		 					break;
		 					case 56:{
		 						buyItem(6);
		 					}
		 					break;
		 					case 57:{
		 						buyItem(7);
		 					}
		 					break;
		 					case 58:{
		 						buyItem(8);
		 					}
		 					break;
		 					case 59:{
		 						buyItem(9);
		 					}
		 					break;
		 					case 60:{
		 						buyItem(10);
		 					}
		 					break;
		 					case 61:{
		 						buyItem(11);
		 					}
		 					break;
		 					case 62:{
		 						buyItem(12);
		 					}
		 					break;
		 					case 63:{
		 						buyItem(13);
		 					}
		 					break;
		 					case 64:{
		 						buyItem(14);
		 					}
		 					break;
		 					case 65:{
		 						buyItem(15);
		 					}
		 					break;
		 					case 66:{
		 						buyItem(16);
		 					}
		 					break;
		 					case 67:{
		 						buyItem(17);
		 					}
		 					break;
		 					case 68:{
		 						buyItem(18);
		 					}
		 					break;
		 					case 69:{
		 						buyItem(19);
		 					}
		 					break;
		 					case 70:{
		 						buyItem(20);
		 					}
		 					break;

		 					case 71:{
		 						buyItem(21);
		 					}
		 					break;
		 					case 72:{
		 						buyItem(22);
		 					}
		 					break;
		 					case 73:{
		 						buyItem(23);
		 					}
		 					break;
		 					case 74:{
		 						buyItem(24);
		 					}
		 					break;
		 					case 75:{
		 						buyItem(25);
		 					}
		 					break;
		 					case 76:{
		 						buyItem(26);
		 					}
		 					break;
		 					case 77:{
		 						buyItem(27);
		 					}
		 					break;
		 					case 78:{
		 						buyItem(28);
		 					}
		 					break;
		 					case 79:{
		 						buyItem(29);
		 					}
		 					break;
		 					case 80:{
		 						buyItem(30);
		 					}
		 					break;
		 					case 81:{
		 						buyItem(31);
		 					}
		 					break;
		 					case 82:{
		 						buyItem(32);
		 					}
		 					break;
		 					case 83:{
		 						buyItem(33);
		 					}
		 					break;
		 					case 84:{
		 						buyItem(34);
		 					}
		 					break;
		 					case 85:{
		 						buyItem(35);
		 					}
		 					break;
		 					case 86:{
		 						buyItem(36);
		 					}
		 					break;
		 					case 87:{
		 						buyItem(37);
		 					}
		 					break;
		 					case 88:{
		 						buyItem(38);
		 					}
		 					break;
		 					case 89:{
		 						buyItem(39);
		 					}
		 					break;
						 	case 10:{
						 		Log.e("fff", "#####  ANDROID_MSG_SHOW_OFFWALL");
						 	}
						 	break;
						 	
						 	// Closes this activity.
						 	case 2:{
						 		finish();
						 	}
						 	break;
						 	// Opens this app's own store page; code 30 does the same without
						 	// logging.
						 	case 0:{
						 		Log.e("fff", "##### show good");
								String appPackageName = getPackageName();
								Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
								startActivity(intent);
						 	}
						 	break;
						 	case 30:{
								String appPackageName = getPackageName();
								Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
								startActivity(intent);
						 	}
						 	break;
						 	case 35:{
						 		Log.e("fff", "##### ANDROID_MSG_SHOW_START_AD");
						 		// When this object is absent, the code does nothing.
						 		if (CJni.pi_CookieTheatre!=null) {
						 			CJni.pi_CookieTheatre.showAdIfAvailable();
						 		}
						 		
						 	}
						 	break;
						 	case 201:{

						 		loadTTAds();
						 		Log.e("fff", "#####  ANDROID_MSG_LOAD_ADS?????????????");
						 		// The interstitial load is skipped when one is already ready,
						 		// whereas loadTTAds requests its three kinds every time.
						 		if(!IronSource.isInterstitialReady())
						 		{
						 			IronSource.loadInterstitial();
						 		}
						 	}
						 	break;
						 	
						 	case 1:
						 	{
						 		// Shares plain text through a chooser titled by the title string.
						 		// The text is built from the subject and content strings, the app
						 		// name and a store link to this package.
						 		Intent intent = new Intent(Intent.ACTION_SEND);
						        intent.setType("text/plain");
						        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(bubbleshooter.shoot.panda.bubble.shooter.R.string.subject));
						        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(bubbleshooter.shoot.panda.bubble.shooter.R.string.content)+" "+getResources().getString(R.string.app_name)+" \n"+
						        		" https://play.google.com/store/apps/details?id="+getPackageName()); 
						        startActivity(Intent.createChooser(intent, getResources().getString(bubbleshooter.shoot.panda.bubble.shooter.R.string.title)));
						 	}
						 	break;
						 }
				 }
			 }catch(Exception ex){
				 
			 } 
		 }
	}

}
