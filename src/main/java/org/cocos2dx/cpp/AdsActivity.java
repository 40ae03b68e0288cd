/*
 * Connects the game's ad requests to AdMob, IronSource and the
 * ttRewardAdReady/ttFullScreenVideoReady/ttExpressAdReady sources, and records each shown ad with
 * TalkingDataSDK. onCreate starts loading three AdMob interstitial slots and three rewarded slots,
 * then initializes IronSource and registers its listeners. showRewardedVideoAd and
 * showInterstitialAd always try the hi slot, then the mid slot, and only then a randomly weighted
 * order of the other sources. The interstitial fields are static and are replaced by each load
 * call. Close callbacks start a new load, so a shown ad is followed by a fresh request. AdMob and
 * IronSource rewards both end in onVideoWatched.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class AdsActivity extends PangleAdActivity implements RewardedVideoAdListener 
{
	/**
	 * Static counter shared by every instance; each showRewardedVideoAd call raises it by one,
	 * whether or not an ad was shown.
	 */
	static int nTapAdCount;
	
	/**
	 * Three rewarded slots, each loaded with its own ad unit id in loadRewardedVideoAd; Hi and Mid
	 * are tried before anything else, and Default only in the random branch.
	 */
	private RewardedVideoAd rewardedVideoDefault = null;
	private RewardedVideoAd rewardedVideoHi = null;
	private RewardedVideoAd rewardedVideoMid = null;
	
	/**
	 * Static, so all instances share them; each load method replaces its field with a new
	 * instance, and admobInterstitial stays null if its id fails the length check, which is why
	 * every use tests for null.
	 */
	static InterstitialAd admobInterstitial;
	static InterstitialAd hiInterstitial;
	static InterstitialAd midInterstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
        // MobileAds init errors are logged and swallowed so the rest of setup still runs; the ad
        // loads below do not wait for the empty completion callback.
        try {
          MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });}
        catch (Exception e) 
        {
          Log.e("fff", e.toString());
        }
        
		// Starts the interstitial requests early so a slot can be loaded by the first
		// showInterstitialAd call.
		loadAdmobInterstitial();
		loadHiInterstitial();
		loadMidInterstitial();
		
		try {
		// This activity is the listener for all three slots, so one set of callbacks (onRewarded,
		// onRewardedVideoAdClosed) serves every AdMob rewarded slot.
		rewardedVideoDefault = MobileAds.getRewardedVideoAdInstance(this);
		rewardedVideoDefault.setRewardedVideoAdListener(this);
		
		rewardedVideoHi = MobileAds.getRewardedVideoAdInstance(this);
		rewardedVideoHi.setRewardedVideoAdListener(this);
		
		rewardedVideoMid = MobileAds.getRewardedVideoAdInstance(this);
		rewardedVideoMid.setRewardedVideoAdListener(this);
		} catch (Exception e) {}
		loadRewardedVideoAd();
		
		// iron source
		SupersonicConfig.getConfigObj().setClientSideCallbacks(true);
		
		// IronSource is first set up with all four ad units under the one app key, then once more
		// for each unit separately.
		IronSource.init(AdsActivity.this, AppConfig.ironSourceAppKey,
                IronSource.AD_UNIT.OFFERWALL,
				IronSource.AD_UNIT.INTERSTITIAL,
                IronSource.AD_UNIT.REWARDED_VIDEO,
                IronSource.AD_UNIT.BANNER);
		IronSource.init(this, AppConfig.ironSourceAppKey, IronSource.AD_UNIT.REWARDED_VIDEO);
		IronSource.init(this, AppConfig.ironSourceAppKey, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.init(this, AppConfig.ironSourceAppKey, IronSource.AD_UNIT.OFFERWALL);
        IronSource.init(this, AppConfig.ironSourceAppKey, IronSource.AD_UNIT.BANNER);
		
		// Has the IronSource SDK check its own integration and log the result.
		IntegrationHelper.validateIntegration(AdsActivity.this);
		
		// Of these rewarded callbacks, only onRewardedVideoAdRewarded does anything.
		IronSource.setRewardedVideoListener(new RewardedVideoListener() 
		{
                    /**
                     * Invoked when a rewarded video has changed its availability.
                     *
                     * @param available The new rewarded video availability. True if
                     *                  available and false otherwise.
                     */
                    @Override
                    public void onRewardedVideoAvailabilityChanged(boolean available) {
                    }

                    /**
                     * Invoked when the user completed the video and should be rewarded.
                     *
                     * @param placement The placement to validate.
                     */
                    @Override
                    public void onRewardedVideoAdRewarded(Placement placement) {
                        // A reward granted by IronSource goes to the same onVideoWatched as an
                        // AdMob reward.
                        onVideoWatched();
                        
                    }

                    /*
                     * The Rewarded Video ad view has opened.
                     */
                    @Override
                    public void onRewardedVideoAdOpened() {
                    }

                    /**
                     * The Rewarded Video ad view is about to be closed.
                     */
                    @Override
                    public void onRewardedVideoAdClosed() {
                    }

                    /**
                     * Called when the user starts to watch a video on this placement.
                     */
                    @Override public void onRewardedVideoAdStarted() {}

                    /**
                     * Called when the user finishes watching a video on this placement.
                     */
                    @Override public void onRewardedVideoAdEnded() {}

                    // A failed show is ignored: no retry and no fallback to another source.
                    @Override public void onRewardedVideoAdShowFailed(IronSourceError error) {}

                    @Override
                    public void onRewardedVideoAdClicked(Placement placement) {
                    }
                });
		// Only onInterstitialAdClosed acts; load and show failures are ignored.
		IronSource.setInterstitialListener(new InterstitialListener() {
			@Override
			public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

			}

			/**
			 * Invoked when the Interstitial is Ready to shown after load function is called
			 */
			@Override
			public void onInterstitialAdReady() {

			}

			/**
			 * Invoked when the Interstitial Ad Unit is opened
			 */
			@Override
			public void onInterstitialAdOpened() {

			}

			/*
			 * Invoked when the ad is clicked
			 */
			@Override
			public void onInterstitialAdClicked() {

			}

			/**
			 * Invoked when the Interstitial Ad Unit is closed; loads the next one.
			 */
			@Override
			public void onInterstitialAdClosed() {
				// A shown interstitial is used up, so a new one is requested for
				// isInterstitialReady to turn true again before the next showInterstitialAd.
				IronSource.loadInterstitial();
			}

			/**
			 * Invoked when the Interstitial ad failed to show.
			 */
			@Override
			public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

			}

			/*
			 * Invoked when the interstitial ad was shown.
			 */
			@Override
			public void onInterstitialAdShowSucceeded() {

			}
		});
		// First IronSource interstitial request; the network-state tracking after it lets the SDK
		// react to connectivity changes.
		IronSource.loadInterstitial();
		IronSource.shouldTrackNetworkState(this, true);
		IronSource.setOfferwallListener(new OfferwallListener() {
                    /**
                     * Invoked when there is a change in the Offerwall availability status.
                     */
                    @Override
                    public void onOfferwallAvailable(boolean available) {
                    }

                    @Override public void onOfferwallOpened() {}

                    @Override public void onOfferwallShowFailed(IronSourceError error) {}

                    /**
                     * Invoked when the user is about to return to the application after closing
                     * the Offerwall.
                     */
                    @Override public void onOfferwallClosed() {}

                    // Passes only this award's credits to the game, not totalCredits; returning
                    // true tells IronSource the credits were taken.
                    @Override
                    public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                        Game.notifyOfferwallCoins(credits);
                        return true;
                    }

                    /**
                     * Invoked when the method getOfferwallCredits fails to retrieve
                     * the users credit balance info.
                     */
                    @Override
                    public void onGetOfferwallCreditsFailed(IronSourceError error) {}

                });                            
	}
	
	/**
	 * Reached from both the AdMob and the IronSource reward paths; it only records a video_watched
	 * event with step 1.
	 */
	@Override
	public void onVideoWatched() {
		Map<String, Object> event1Vars = new HashMap<String, Object>();
		event1Vars.put("step", "1");
		TalkingDataSDK.onEvent(this, "video_watched", 0, event1Vars);
	}
	
	
	  /**
	   * Requests one ad per slot. This runs on create and after any rewarded ad closes, so one
	   * close re-requests all three slots, even those still loaded.
	   */
	  private void loadRewardedVideoAd() {
		  rewardedVideoDefault.loadAd(AppConfig.admobRewardedId, new AdRequest.Builder().build());
		  
		  rewardedVideoHi.loadAd(AppConfig.admobRewardedHiId, new AdRequest.Builder().build());
		  
		  rewardedVideoMid.loadAd(AppConfig.admobRewardedMidId, new AdRequest.Builder().build());
		}

	  @Override
	  public void onRewardedVideoAdLoaded() {
	  }

	  @Override
	  public void onRewardedVideoAdOpened() {
	  }

	  @Override
	  public void onRewardedVideoStarted() {
	  }

	  /**
	   * A shown rewarded ad can't be shown again, so every slot is requested anew.
	   */
	  @Override
	  public void onRewardedVideoAdClosed() {
	    loadRewardedVideoAd();
	  }

	  @Override
	  public void onRewarded(RewardItem reward) {     
	      
	    // AdMob reward path; it shares onVideoWatched with IronSource.
	    onVideoWatched();
	  }

	  @Override
	  public void onRewardedVideoAdLeftApplication() {
	  }

	  @Override
	  public void onRewardedVideoAdFailedToLoad(int errorCode) {
	  }

	  @Override
	  public void onRewardedVideoCompleted() {
	  }
	  
	/**
	 * Does nothing if no offerwall is available; the show_offerwall event is sent only after the
	 * show call.
	 */
	public void showOfferwall() 
	{
		if(IronSource.isOfferwallAvailable()) {
			IronSource.showOfferwall("DefaultOfferWall");
			Map<String, Object> event1Vars = new HashMap<String, Object>();
           event1Vars.put("step", "1");
           TalkingDataSDK.onEvent(this, "show_offerwall", 0, event1Vars);
		}
	}
	
	/**
	 * Every branch that shows an ad puts a type (admob, iron or tt) into the same map and sends a
	 * show_video_ad event; the hi, mid and default slots are all logged as admob.
	 */
	public void showRewardedVideoAd()
	{
		Map<String, Object> event1Vars = new HashMap<String, Object>();
		
		// Hi and Mid come before the random pick on every call. For example, with Hi not loaded
		// and Mid loaded, Mid is shown and the random branch never runs.
		if(rewardedVideoHi.isLoaded()) 
		{
			rewardedVideoHi.show();
			event1Vars.put("type", "admob");
			  TalkingDataSDK.onEvent(this, "show_video_ad", 0, event1Vars);
		} 
		else if(rewardedVideoMid.isLoaded()) 
		{
			rewardedVideoMid.show();
			event1Vars.put("type", "admob");
			  TalkingDataSDK.onEvent(this, "show_video_ad", 0, event1Vars);
		} 
		else 
		{
			// Runs only when neither the hi nor the mid rewarded ad is loaded. nextInt(100) gives
			// 0..99: 0..49 (50%) tries default, IronSource, then showTTRewardAd; 50..89 (40%) tries
			// IronSource first; 90..99 (10%) tries showTTRewardAd first. If no source is ready,
			// nothing is shown and no event is sent.
			Random r = new Random();
			int index = r.nextInt(100);
			
			if(index < 50) {
				if(rewardedVideoDefault.isLoaded()) 
				{
					rewardedVideoDefault.show();
					event1Vars.put("type", "admob");
					  TalkingDataSDK.onEvent(this, "show_video_ad", 0, event1Vars);
				} 
				else if(IronSource.isRewardedVideoAvailable()) 
				{
					IronSource.showRewardedVideo("DefaultRewardedVideo");
					event1Vars.put("type", "iron");
					  TalkingDataSDK.onEvent(this, "show_video_ad", 0, event1Vars);
				} 
				else if(ttRewardAdReady) 
				{
						showTTRewardAd();
						event1Vars.put("type", "tt");
						  TalkingDataSDK.onEvent(this, "show_video_ad", 0, event1Vars);
				}
			} 
			else if(index < 90) 
			{
				if(IronSource.isRewardedVideoAvailable()) 
				{
					IronSource.showRewardedVideo("DefaultRewardedVideo");
					event1Vars.put("type", "iron");
					  TalkingDataSDK.onEvent(this, "show_video_ad", 0, event1Vars);
				} 
				else if(rewardedVideoDefault.isLoaded()) 
				{
					rewardedVideoDefault.show();
					event1Vars.put("type", "admob");
					  TalkingDataSDK.onEvent(this, "show_video_ad", 0, event1Vars);
				} 
				else if(ttRewardAdReady) 
				{
						showTTRewardAd();
						event1Vars.put("type", "tt");
						  TalkingDataSDK.onEvent(this, "show_video_ad", 0, event1Vars);
				}
			} 
			else 
			{
				if(ttRewardAdReady) 
				{
						showTTRewardAd();
						event1Vars.put("type", "tt");
						  TalkingDataSDK.onEvent(this, "show_video_ad", 0, event1Vars);
				} 
				else if(rewardedVideoDefault.isLoaded()) 
				{
					rewardedVideoDefault.show();
					event1Vars.put("type", "admob");
					  TalkingDataSDK.onEvent(this, "show_video_ad", 0, event1Vars);
				} 
				else if(IronSource.isRewardedVideoAvailable()) 
				{
					IronSource.showRewardedVideo("DefaultRewardedVideo");
					event1Vars.put("type", "iron");
					  TalkingDataSDK.onEvent(this, "show_video_ad", 0, event1Vars);
				} 
			}
		}
		
		// Counted even when no source was ready and nothing was shown.
		nTapAdCount++;
	}
	
	
	
	/**
	 * Instance counter, unlike the static nTapAdCount; it rises once for each showInterstitialAd
	 * call that gets past the two gates, including calls that end in the game's own ad.
	 */
	int showCount = 0;
	
	/**
	 * The two gates below return before anything else, so a disabled or ad-free setup skips the
	 * reloads, the events and showCount.
	 */
	public void showInterstitialAd() {
		Log.e("fff","##### showInterstitialAd ad");
		if(!AppConfig.interstitialsEnabled) {
			return;
		}
		if( AppConfig.noAds) return;
		
        // reload any interstitial that is neither loaded nor loading
        if(admobInterstitial !=null)
        if(!admobInterstitial.isLoaded() && !admobInterstitial.isLoading()) {
            // A slot reloaded here is a new instance that is still loading, so its isLoaded check
            // below fails and it can only be shown on a later call.
            loadAdmobInterstitial();
        }
        if(hiInterstitial !=null)
        if(!hiInterstitial.isLoaded() && !hiInterstitial.isLoading()) {
            loadHiInterstitial();
        }
        if(midInterstitial !=null)
        if(!midInterstitial.isLoaded() && !midInterstitial.isLoading()) {
            loadMidInterstitial();
        }
		
        
        // Set by whichever branch shows an ad; if it is still false at the end, the game's own ad
        // is used.
        boolean adShown = false;
   	 Log.e("fff","##### showInterstitialAd 1");
    	Map<String, Object> event1Vars = new HashMap<String, Object>();
		// Hi and mid go first, as in showRewardedVideoAd, but here the event types admob1, admob2
		// and admob3 tell the three AdMob slots apart.
		if(hiInterstitial!=null&&hiInterstitial.isLoaded()) 
		{
 			 Log.e("fff","##### showInterstitialAd admob1");
			hiInterstitial.show();
			adShown = true;
			 event1Vars.put("type", "admob1");
			 TalkingDataSDK.onEvent(this, "show_in_ad", 0, event1Vars);
		} 
		else if(midInterstitial!=null&&midInterstitial.isLoaded()) 
		{
			Log.e("fff","##### showInterstitialAd admob2");
			midInterstitial.show();
			adShown = true;
			 event1Vars.put("type", "admob2");
			 TalkingDataSDK.onEvent(this, "show_in_ad", 0, event1Vars);
		} 
		else {

			// Same 50/40/10 split as showRewardedVideoAd. 0..49 tries admob3, IronSource, the
			// full-screen video, then showTTExpressAd; 50..89 starts with IronSource; 90..99 starts
			// with the full-screen video. showTTExpressAd is always last.
			Random r = new Random();
			int index = r.nextInt(100);
			// For example, index 72 falls in the 50..89 band: IronSource, then admob3, then tt_v,
			// then tt_e.
			if(index < 50 ) {
				if(admobInterstitial!=null&&admobInterstitial.isLoaded()) 
				{
					admobInterstitial.show();
					adShown = true;
					 event1Vars.put("type", "admob3");
					 TalkingDataSDK.onEvent(this, "show_in_ad", 0, event1Vars);
				} 
				else if(IronSource.isInterstitialReady()) 
				{
					IronSource.showInterstitial("DefaultInterstitial");
					adShown = true;
					 event1Vars.put("type", "iron");
					 TalkingDataSDK.onEvent(this, "show_in_ad", 0, event1Vars);
				}
				else if(ttFullScreenVideoReady)
				{
						// showFullScreenVideoAd and showTTExpressAd are chosen only by the
						// ttFullScreenVideoReady and ttExpressAdReady flags.
						showFullScreenVideoAd();
						adShown = true;
						 event1Vars.put("type", "tt_v");
						 TalkingDataSDK.onEvent(this, "show_in_ad", 0, event1Vars);
				}
				else if(ttExpressAdReady) 
				{
						showTTExpressAd();
						adShown = true;	
						 event1Vars.put("type", "tt_e");
						 TalkingDataSDK.onEvent(this, "show_in_ad", 0, event1Vars);
				}
			}
			else if(index < 90) {
				if(IronSource.isInterstitialReady()) 
				{
					IronSource.showInterstitial("DefaultInterstitial");
					adShown = true;
					 event1Vars.put("type", "iron");
					 TalkingDataSDK.onEvent(this, "show_in_ad", 0, event1Vars);
				} 
				else if(admobInterstitial!=null&&admobInterstitial.isLoaded()) 
				{
					admobInterstitial.show();
					adShown = true;
					 event1Vars.put("type", "admob3");
					 TalkingDataSDK.onEvent(this, "show_in_ad", 0, event1Vars);
				} 
				else if(ttFullScreenVideoReady)
				{
					showFullScreenVideoAd();
					adShown = true;
					 event1Vars.put("type", "tt_v");
					 TalkingDataSDK.onEvent(this, "show_in_ad", 0, event1Vars);
				}
				else if(ttExpressAdReady) 
				{
						showTTExpressAd();
						adShown = true;	
						 event1Vars.put("type", "tt_e");
						 TalkingDataSDK.onEvent(this, "show_in_ad", 0, event1Vars);
				}
				
			}	
			else 
			{
				
				if(ttFullScreenVideoReady)
				{
						showFullScreenVideoAd();
						adShown = true;
						 event1Vars.put("type", "tt_v");
						 TalkingDataSDK.onEvent(this, "show_in_ad", 0, event1Vars);
				}
				else if(admobInterstitial!=null&&admobInterstitial.isLoaded()) 
				{
					admobInterstitial.show();
					adShown = true;
					 event1Vars.put("type", "admob3");
					 TalkingDataSDK.onEvent(this, "show_in_ad", 0, event1Vars);
				} 
				else if(IronSource.isInterstitialReady()) 
				{
					IronSource.showInterstitial("DefaultInterstitial");
					adShown = true;
					 event1Vars.put("type", "iron");
					 TalkingDataSDK.onEvent(this, "show_in_ad", 0, event1Vars);
				} 
				else if(ttExpressAdReady) 
				{
						showTTExpressAd();
						adShown = true;	
						 event1Vars.put("type", "tt_e");
						 TalkingDataSDK.onEvent(this, "show_in_ad", 0, event1Vars);
				}
			}
		}

		// nothing third-party was available: fall back to the game's own ad
		if(adShown == false) 
		{
           // Passes 0 to the game so it shows its own ad; this way every call that gets past the
           // gates shows something, logged with type our.
           Game.notifyShowOurBigAd(0);
           Log.e("fff", "############our_ad_showed###########");
           event1Vars.put("type", "our");
		   TalkingDataSDK.onEvent(this, "show_in_ad", 0, event1Vars);
		}
		
		showCount ++;
		
	}
	
	public void showBetterWormVendor()
	{
		// Same gates as showInterstitialAd, but IronSource only: no fallback, no event and no
		// showCount.
		if(!AppConfig.interstitialsEnabled) return;
		if(AppConfig.noAds) return;
		
		if(IronSource.isInterstitialReady()) 
		{
			IronSource.showInterstitial("DefaultInterstitial");
		}
	}
	
	/**
	 * AdMob only, in hi, mid, admob order, with no interstitialsEnabled or noAds gate and no
	 * events. If none is loaded, each non-null slot is reloaded without the isLoading check used
	 * in showInterstitialAd, so a request still in progress is replaced.
	 */
	public void BakeAdmobInterstitial()
	{

		Log.e("fff","BakeAdmobInterstitial");
		if(hiInterstitial!=null&&hiInterstitial.isLoaded()) 
		{
			hiInterstitial.show();
		} else if(midInterstitial!=null&&midInterstitial.isLoaded()) 
		{
			midInterstitial.show();
		}
		else if(admobInterstitial!=null && admobInterstitial.isLoaded()) 
		{
			admobInterstitial.show();
		}
		else 
		{
					if(admobInterstitial!=null)
					loadAdmobInterstitial();
					if(midInterstitial!=null)
					loadMidInterstitial();
					if(hiInterstitial!=null)
					loadHiInterstitial();
		}
	}
    
	/**
	 * An id that is null or at most five characters long leaves the field unchanged. Otherwise
	 * each call makes a new instance, starts its request and attaches a listener whose close
	 * callback calls this method again, so the slot reloads after every close.
	 */
	public void loadAdmobInterstitial() {
		
	if(AppConfig.admobInterstitialId != null && AppConfig.admobInterstitialId.length() > 5) {
        admobInterstitial = new InterstitialAd(this);
        admobInterstitial.setAdUnitId(AppConfig.admobInterstitialId);
        AdRequest request = new AdRequest.Builder().build();
        admobInterstitial.loadAd(request);
        admobInterstitial.setAdListener(new AdListener() {

          /**
           * Called when an ad is loaded.
           */
          @Override
          public void onAdLoaded() {
              Log.e("fff","####################### admob onAdLoaded");
          }

          /**
           * Called when an ad request failed.
           */
          @Override
          public void onAdFailedToLoad(int errorCode) {
          }

          /**
           * Called when an ad is closed.
           */
          @Override
          public void onAdClosed() {
                  super.onAdClosed();
                  // Replaces the static field, so the closed instance is no longer referenced
                  // here.
                  loadAdmobInterstitial();
          }
        });
	}
  }
	public void loadHiInterstitial() {
          Log.e("","###### loadHiInterstitial");
        // Unlike loadAdmobInterstitial, there is no id check, so an instance is always created.
        hiInterstitial = new InterstitialAd(this);
        hiInterstitial.setAdUnitId(AppConfig.admobInterstitialHiId);
        AdRequest request = new AdRequest.Builder().build();
        hiInterstitial.loadAd(request);
        hiInterstitial.setAdListener(new AdListener() {

          /**
           * Called when an ad is loaded.
           */
          @Override
          public void onAdLoaded() {
              Log.e("fff","###### admob hi onAdLoaded");
          }

          /**
           * Called when an ad request failed.
           */
          @Override
          public void onAdFailedToLoad(int errorCode) {
          }

          /**
           * Called when an ad is closed.
           */
          @Override
          public void onAdClosed() {
                  super.onAdClosed();
                  // Same close-then-reload loop as the admob slot, but with no id check.
                  loadHiInterstitial();
          }
        });
  }
	
	  public void loadMidInterstitial() {
          Log.e("","###### loadMidInterstitial");
        // Always creates an instance, like loadHiInterstitial.
        midInterstitial = new InterstitialAd(this);
        midInterstitial.setAdUnitId(AppConfig.admobInterstitialMidId);
        AdRequest request = new AdRequest.Builder().build();
        midInterstitial.loadAd(request);
        midInterstitial.setAdListener(new AdListener() {

          /**
           * Called when an ad is loaded.
           */
          @Override
          public void onAdLoaded() {
              Log.e("fff","###### admob mid onAdLoaded");
          }

          /**
           * Called when an ad request failed.
           */
          @Override
          public void onAdFailedToLoad(int errorCode) {
          }

          /**
           * Called when an ad is closed.
           */
          @Override
          public void onAdClosed() {
                  super.onAdClosed();
                  // Closing a mid ad starts a new mid instance and request.
                  loadMidInterstitial();
          }
        });
  }

	
  /**
   * showMore and showTapProject are no-ops.
   */
  public void showMore() {}
  
  public void showTapProject() {}
  
  /**
   * The same availability check that showOfferwall makes before showing.
   */
  public boolean isOfferwallReady() {
	  return IronSource.isOfferwallAvailable();
  }
  
  /**
   * Returns true if any checked source reports ready. Every check runs even after one succeeds, so
   * each ready source writes its own log line.
   */
  public boolean RollerskatingPickAdReady() {
	  boolean ready = false;

	  if(rewardedVideoDefault.isLoaded()) {
		      Log.e("fff","admob is Ready");
		      ready = true;
	  }

	      if(rewardedVideoHi.isLoaded()) {
              Log.e("fff","admob hi is Ready");
              ready = true;
	      }
	      
	         
	      if(rewardedVideoMid.isLoaded()) {
            Log.e("fff","admob mid is Ready");
            ready = true;
	      }
           
              
             if(IronSource.isRewardedVideoAvailable()) {
                  Log.e("fff","IronSource is Ready");
             ready = true;
             }
	
            // BaseAdActivity's versions of these three checks return false.
            if(isFacebookVideoReady()) {
                Log.e("fff","faceook is Ready");
           ready = true; 
            }
             
              if(this.isFacebookVisitorMiddlewareReady()) {
                 Log.e("fff","faceook is Ready");
               ready = true;
              }
			  
			  if(this.isFacebookRoleplayThanReady()) {
                 Log.e("fff","faceook is Ready");
               ready = true;
              }
			  
                // Same flag that lets showRewardedVideoAd call showTTRewardAd.
                if(ttRewardAdReady) {
                Log.e("fff","Pangle is Ready");
                ready = true;
              }
	
	return ready;
  }


@Override
public void onStart() {
	super.onStart();
}



/**
 * Exceptions from super.onResume or IronSource.onResume are swallowed; IronSource needs these
 * resume and pause calls to follow the activity lifecycle.
 */
@Override
protected void onResume() 
{
	try {
		super.onResume();
		  IronSource.onResume(this);
	} catch (Exception e) {}
	  
}
 
@Override
public void onPause() {
  super.onPause();
  
  // Passes the pause on to IronSource, matching the resume call.
  IronSource.onPause(this);
}



/**
 * onStart, onStop, onDestroy and onBackPressed only delegate to super.
 */
@Override
public void onStop() {
	super.onStop();
}



@Override
public void onDestroy() 
{
	super.onDestroy();
}


@Override
public void onBackPressed() 
{
	super.onBackPressed();
}
}
