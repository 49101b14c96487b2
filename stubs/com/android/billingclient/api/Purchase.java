// Stand-in for Play Billing's Purchase: one purchase record as the store sent it (JSON).
package com.android.billingclient.api;

public final class Purchase {
    public final String a;

    public Purchase(String json) {
        this.a = json;
    }
}
