// Stand-in for Pangle's ad loader: a load with a code id, after init, completes on the main looper;
// any other fails there.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class TTAdNative {
    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(java.util.List<TTNativeExpressAd> ads);
    }

    /**
     * In this stub, every load with a code id after init succeeds on the next looper turn. The
     * real Pangle SDK requests over the network and can report no fill.
     */
    private static void load(AdSlot slot, Runnable loaded, java.util.function.BiConsumer<Integer, String> error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TTAdSdk.config == null || slot.codeId.isEmpty()) {
                error.accept(40006, "no code id or SDK not started");
            } else {
                loaded.run();
            }
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        load(slot, () -> listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot.codeId)), listener::onError);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        load(slot, () -> listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(slot.codeId)), listener::onError);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        load(slot, () -> listener.onNativeExpressAdLoad(
                Collections.singletonList(new TTNativeExpressAd(slot.codeId))), listener::onError);
    }
}
