/*
 * Billing listener that calls AppHelper.markAsPaid on its BuyActivity when a result whose a field
 * is 0 arrives with at least one purchase.
 */
package s4;

import app.ui.AppHelper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.evteza.activity.BuyActivity;

import java.util.List;

/**
 * BuyActivity's purchase listener: a successful purchase marks the app as paid.
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final BuyActivity activity;

    public PurchaseUpdateListener(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e2.d_2 billingResult, List<Purchase> purchases) {
        // Any other value of a, or a null or empty purchase list, does nothing.
        if (billingResult.a == 0 && purchases != null && !purchases.isEmpty()) {
            AppHelper.markAsPaid(activity);
        }
    }
}
