/*
 * Sets up a Play Billing connection after the ad layers' onCreate has run. It then launches a
 * purchase flow for a numbered item and reports each purchase the listener receives back to the
 * game under that same number. The number travels as the SKU suffix: buyItem encodes it and
 * onPurchasesUpdated decodes it.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Purchases over Play Billing. Item n is the product "item" + n; only a purchase that comes back
 * paid grants its item.
 */
public class BillingActivity extends AdsActivity implements PurchasesUpdatedListener
{
	static final String SKU_PREFIX = "item";

	private BillingClient billingClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		billingClient = BillingClient.newBuilder(this).setListener(this).build();
		billingClient.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(int responseCode) {
				Log.e("fff", "billing setup " + responseCode);
			}

			@Override
			public void onBillingServiceDisconnected() {}
		});
	}

	public void buyItem(int item) {
		BillingFlowParams params = BillingFlowParams.newBuilder()
				.setSku(SKU_PREFIX + item).setType(BillingClient.SkuType.INAPP).build();
		billingClient.launchBillingFlow(this, params);
	}

	@Override
	public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
		Log.e("fff", "#####purchase answered " + responseCode);
		if (responseCode != BillingClient.BillingResponse.OK || purchases == null) {
			return;
		}
		for (Purchase purchase : purchases) {
			// The prefix is stripped to recover the number: SKU "item3" gives substring(4) = "3",
			// so notifyBuyRate(3) is called. A suffix that is not an integer makes parseInt throw.
			Game.notifyBuyRate(Integer.parseInt(purchase.getSku().substring(SKU_PREFIX.length())));
		}
	}
}
