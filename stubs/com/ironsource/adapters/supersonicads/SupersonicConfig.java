// Stand-in for IronSource's offerwall configuration: credits here always reach the app's listener,
// so the client-side callbacks switch changes nothing.
package com.ironsource.adapters.supersonicads;

public class SupersonicConfig {
    private static final SupersonicConfig CONFIG = new SupersonicConfig();

    public static SupersonicConfig getConfigObj() {
        return CONFIG;
    }

    public void setClientSideCallbacks(boolean clientSideCallbacks) {}
}
