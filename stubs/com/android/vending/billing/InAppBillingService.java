// Stand-in for the Play Store's in-app billing service (the binder that the billing client binds
// with the action com.android.vending.billing.InAppBillingService.BIND). A test provisions it as
// the installed store. It answers product queries for the ids asked for and answers every purchase
// as cancelled by the user, unless a test has called approveNextPurchase().
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

public class InAppBillingService extends Binder {
    private static boolean approveNext;
    private final Context context;

    public InAppBillingService(Context context) {
        this.context = context;
    }

    /** Test-only: the next purchase is paid instead of cancelled. */
    public static synchronized void approveNextPurchase() {
        approveNext = true;
    }

    private static synchronized boolean takeApproval() {
        boolean approved = approveNext;
        approveNext = false;
        return approved;
    }

    /** Details for each id in ITEM_ID_LIST, as JSON strings in DETAILS_LIST. */
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) throws JSONException {
        ArrayList<String> details = new ArrayList<>();
        for (String id : skus.getStringArrayList("ITEM_ID_LIST")) {
            StringBuilder title = new StringBuilder();
            for (String word : id.split("_")) {
                if (!word.isEmpty()) {
                    title.append(title.length() == 0 ? "" : " ").append(word.substring(0, 1).toUpperCase(Locale.ROOT)).append(word.substring(1));
                }
            }
            String price = String.format(Locale.US, "$%d.99", 1 + Math.abs(id.hashCode() % 9));
            details.add(new JSONObject().put("productId", id).put("type", type).put("title", title)
                    .put("price", price).toString());
        }
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 0);
        response.putStringArrayList("DETAILS_LIST", details);
        return response;
    }

    /**
     * A buy intent for the product. Sending it plays the store's purchase screen: it broadcasts the
     * outcome to the app (1, user cancelled, unless a test approved this purchase).
     */
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, Bundle extraParams) throws JSONException {
        Intent outcome = new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(packageName);
        if (takeApproval()) {
            ArrayList<String> purchases = new ArrayList<>();
            purchases.add(new JSONObject().put("productId", sku).put("packageName", packageName)
                    .put("purchaseTime", System.currentTimeMillis()).toString());
            outcome.putExtra("RESPONSE_CODE", 0).putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", purchases);
        } else {
            outcome.putExtra("RESPONSE_CODE", 1).putExtra("DEBUG_MESSAGE", "User canceled.");
        }
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 0);
        response.putParcelable("BUY_INTENT", PendingIntent.getBroadcast(context, 0, outcome,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return response;
    }
}
