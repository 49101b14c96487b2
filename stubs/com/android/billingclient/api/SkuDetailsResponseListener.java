// Stand-in for Play Billing's SkuDetailsResponseListener: the result of a product details query.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void a(e2.d_2 billingResult, List<SkuDetails> skuDetails);
}
