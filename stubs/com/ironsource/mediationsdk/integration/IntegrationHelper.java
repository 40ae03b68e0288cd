// Stand-in for IronSource's integration check: only the stand-in SDK is integrated here.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public class IntegrationHelper {
    public static void validateIntegration(Activity activity) {
        Log.i("IronSource", "integration: stand-in SDK");
    }
}
