// Stand-in for Pangle's reward video: show plays it as a user would (shown, reward verified, closed).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onAdClose();
    }

    private final String codeId;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        Log.i("Pangle", "reward video " + codeId + " shown");
        listener.onAdShow();
        // Always verifies a reward of 1 here, unlike Pangle, which decides verification per view.
        listener.onRewardVerify(true, 1, "reward");
        listener.onAdClose();
    }
}
