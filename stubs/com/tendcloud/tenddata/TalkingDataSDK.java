// Stand-in for the TalkingData analytics SDK: events go to the log; there is no OAID service here.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class TalkingDataSDK {
    public static void onEvent(Context context, String eventId, double eventValue, Map<String, Object> params) {
        Log.i("TalkingData", eventId + " " + params);
    }

    public static String getOAID(Context context) {
        return null;
    }
}
