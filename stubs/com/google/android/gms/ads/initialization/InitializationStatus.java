// Stand-in for AdMob's initialisation status; the code reads nothing from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {}
