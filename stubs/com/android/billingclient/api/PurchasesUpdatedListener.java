// Stand-in for Play Billing's PurchasesUpdatedListener: the result of a purchase flow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void a(e2.d_2 billingResult, List<Purchase> purchases);
}
