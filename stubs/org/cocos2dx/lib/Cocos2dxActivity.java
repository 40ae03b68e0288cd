// Stand-in for the Cocos2d-x engine's activity: init() puts onCreateView()'s view on screen.
// The native game and its renderer are not here.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    public void init() {
        setContentView(onCreateView());
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }
}
