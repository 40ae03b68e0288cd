// Stand-in for the Cocos2d-x engine's helper: init keeps the activity the engine works for.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {
    private static Activity sActivity;

    public static void init(Activity activity) {
        sActivity = activity;
    }
}
