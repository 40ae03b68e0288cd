/*
 * Forwards lifecycle events to AppOpenAdManager. ON_ANY passes are ignored, and only ON_START is
 * acted on, by calling onStart. When a MethodCallsLogger is supplied, the call runs only if the
 * logger approves "onStart".
 */
package org.cocos2dx.cpp;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenAdManager_LifecycleAdapter implements GeneratedAdapter {
  final AppOpenAdManager receiver;

  AppOpenAdManager_LifecycleAdapter(AppOpenAdManager receiver) {
    this.receiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                          MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        receiver.onStart();
      }

    }
  }
}
