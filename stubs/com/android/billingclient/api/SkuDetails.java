// Stand-in for Play Billing's SkuDetails (public name; members as the minified app calls them):
// the product's JSON as the store sent it.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.b = new JSONObject(json);
    }

    /** The product type ("inapp" or "subs"). */
    public final String a() {
        return b.optString("type");
    }

    public final String getTitle() {
        return b.optString("title");
    }

    public final String getPrice() {
        return b.optString("price");
    }
}
