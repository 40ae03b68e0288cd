// Stand-in for AdMob's reward; the code reads nothing from it.
package com.google.android.gms.ads.reward;

public interface RewardItem {}
