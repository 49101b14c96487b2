/*
 * Sends a click on a plan row to the app-wide purchase callback held in CoroutineHelper, passing
 * the SkuDetails and row position given at construction.
 */
package app.ui.adapter;

import android.view.View;

import app.util.CoroutineHelper;

import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProductClickListener implements View.OnClickListener {
    public final SkuDetails product;
    public final int position;

    @Override
    public final void onClick(View it) {
        SkuDetails product = this.product;
        int position = this.position;
        Intrinsics.checkNotNullParameter(product, "$product");
        // The callback is a static field read on each click, so it can be set after the rows
        // exist; while it is null, clicks are ignored.
        Function2<SkuDetails, Integer, ?> productListener = CoroutineHelper.purchaseCallback;
        if (productListener != null) {
            productListener.invoke(product, position);
        }

    }

    public ProductClickListener(SkuDetails product, int position) {

        this.product = product;
        this.position = position;
    }
}
