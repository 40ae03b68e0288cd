/*
 * Loads and shows three kinds of Pangle ad through one TTAdNative created in onCreate, so every
 * load call needs onCreate to have run first. Each load callback stores its ad object and sets its
 * ready flag. Each show call clears the flag before showing, and each close or dismiss callback
 * starts the next load of that kind. AdsActivity reads the flags to decide whether a Pangle source
 * can be chosen.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;

/**
 * Pangle (TT) layer: the reward video, the full-screen video and the express interstitial. Each
 * flag is true while its ad is loaded; showing clears it, and a closed ad loads its next one.
 */
public class PangleAdActivity extends BaseAdActivity
{
	boolean ttRewardAdReady = false;
	boolean ttFullScreenVideoReady = false;
	boolean ttExpressAdReady = false;

	private TTAdNative ttAdNative;
	private TTRewardVideoAd rewardVideoAd;
	private TTFullScreenVideoAd fullScreenVideoAd;
	private TTNativeExpressAd expressAd;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TTAdSdk.init(this, new TTAdConfig.Builder().appId(AppConfig.ttAppId).build());
		ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
	}

	public void loadTTRewardAd() {
		AdSlot slot = new AdSlot.Builder().setCodeId(AppConfig.ttRewardId).build();
		ttAdNative.loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
			@Override
			public void onError(int code, String message) {
				// A failed load leaves the flag false and starts no retry, so this kind stays
				// unavailable until a load is called again.
				Log.e("fff", "TT reward video failed: " + message);
			}

			@Override
			public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
				ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
					@Override
					public void onAdShow() {}

					@Override
					public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
						if (rewardVerify) {
							// Only a verified reward reaches onVideoWatched, the same path that
							// AdMob and IronSource rewards take in AdsActivity.
							onVideoWatched();
						}
					}

					@Override
					public void onAdClose() {
						// Closing starts the next load, and the flag turns true again only when
						// that load's callback runs.
						loadTTRewardAd();
					}
				});
				rewardVideoAd = ad;
				ttRewardAdReady = true;
			}
		});
	}

	public void showTTRewardAd() {
		// The flag is cleared before showing, so callers that check it treat this kind as not
		// ready until the next load completes. The old ad object stays referenced until a new one
		// replaces it.
		ttRewardAdReady = false;
		rewardVideoAd.showRewardVideoAd(this);
	}

	public void loadTTFullScreenVideoAd() {
		AdSlot slot = new AdSlot.Builder().setCodeId(AppConfig.ttFullVideoId).build();
		ttAdNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
			@Override
			public void onError(int code, String message) {
				Log.e("fff", "TT full-screen video failed: " + message);
			}

			@Override
			public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
				ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
					@Override
					public void onAdShow() {}

					@Override
					public void onAdClose() {
						loadTTFullScreenVideoAd();
					}
				});
				fullScreenVideoAd = ad;
				ttFullScreenVideoReady = true;
			}
		});
	}

	public void showFullScreenVideoAd() {
		ttFullScreenVideoReady = false;
		fullScreenVideoAd.showFullScreenVideoAd(this);
	}

	public void loadTTExpressAd() {
		AdSlot slot = new AdSlot.Builder().setCodeId(AppConfig.ttExpressId).build();
		ttAdNative.loadInteractionExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
			@Override
			public void onError(int code, String message) {
				Log.e("fff", "TT express ad failed: " + message);
			}

			@Override
			public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
				// Only the first ad in the returned list is used; an empty list would make get(0)
				// throw.
				TTNativeExpressAd ad = ads.get(0);
				ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
					@Override
					public void onAdShow() {}

					@Override
					public void onAdDismiss() {
						loadTTExpressAd();
					}
				});
				expressAd = ad;
				ttExpressAdReady = true;
			}
		});
	}

	public void showTTExpressAd() {
		ttExpressAdReady = false;
		expressAd.showInteractionExpressAd(this);
	}
}
