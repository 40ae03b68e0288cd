// Stand-in for Google Play Billing: the connection is set up on the main looper, and every purchase
// answers unpaid (cancelled) there, unless a test's own call to payNextPurchase() set the next one
// paid. No store is reached.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;

public class BillingClient {
    public interface SkuType {
        String INAPP = "inapp";
    }

    public interface BillingResponse {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    private static boolean nextPurchasePaid;
    private final PurchasesUpdatedListener listener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: the next purchase comes back paid. */
    public static void payNextPurchase() {
        nextPurchasePaid = true;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            connected = true;
            stateListener.onBillingSetupFinished(BillingResponse.OK);
        });
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return BillingResponse.SERVICE_DISCONNECTED;
        }
        boolean paid = nextPurchasePaid;
        nextPurchasePaid = false;
        Log.i("PlayBilling", params.sku + (paid ? " paid" : " not paid"));
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(
                paid ? BillingResponse.OK : BillingResponse.USER_CANCELED,
                paid ? Collections.singletonList(new Purchase(params.sku)) : null));
        return BillingResponse.OK;
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
