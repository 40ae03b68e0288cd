// Stand-in for Pangle's full-screen video: show plays it as a user would (shown, then closed).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }

    private final String codeId;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Closes at once, inside this call; Pangle's real video closes when the user dismisses it.
     */
    public void showFullScreenVideoAd(Activity activity) {
        Log.i("Pangle", "full-screen video " + codeId + " shown");
        listener.onAdShow();
        listener.onAdClose();
    }
}
