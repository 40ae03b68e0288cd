// Stand-in for Pangle's express interstitial: show plays it as a user would (shown, then dismissed).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTNativeExpressAd {
    public interface AdInteractionListener {
        void onAdShow();

        void onAdDismiss();
    }

    private final String codeId;
    private AdInteractionListener listener;

    TTNativeExpressAd(String codeId) {
        this.codeId = codeId;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInteractionExpressAd(Activity activity) {
        Log.i("Pangle", "express interstitial " + codeId + " shown");
        listener.onAdShow();
        listener.onAdDismiss();
    }
}
