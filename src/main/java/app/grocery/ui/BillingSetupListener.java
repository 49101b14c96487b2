/*
 * Queries details for one in-app product, "com_plan_blaze", through the activity's billingClient
 * once the callback a arrives, and hands every outcome to a t4.u_2 listener built on the same
 * activity. Work starts only when the callback's field a is 0 and billingClient is set. The query
 * is submitted through U with a 30-second timeout. If T() is false or U returns null, a fixed
 * result is passed straight to the listener with a null list instead.
 */
package app.grocery.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.ui.AppHelper;

import com.evteza.activity.BuyActivity;
import com.evteza.models.Essentials;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BillingSetupListener implements e2.b_2 {
    public final BuyActivity activity;

    @Override
    public final void a(e2.d_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Any nonzero a stops here with no log and no listener call, so the activity never gets
        // product details from this setup.
        if (billingResult.a == 0) {
            Log.v("TAG_INAPP", "Setup Billing Done");
            List list = Collections.singletonList("com_plan_blaze");
            Intrinsics.checkNotNullExpressionValue(list, "singletonList(element)");
            // Copied into a mutable ArrayList so the loop below can walk it as a list of id
            // strings.
            ArrayList skuIds = new ArrayList<>(list);
            e2.a_2 billingClient = activity.billingClient;
            // When billingClient is null, the query is skipped silently and the listener is never
            // called.
            if (billingClient != null) {
                t4.u_2 responseListener = new t4.u_2(activity);
                e2.d_2 result;
                if (!billingClient.T()) {
                    result = e2.n.h;
                } else if (!TextUtils.isEmpty("inapp")) {
                    ArrayList skuParams = new ArrayList<>();
                    for (String skuId : (ArrayList<String>) skuIds) {
                        // An empty id aborts the whole query with an exception rather than
                        // skipping that one entry.
                        if (TextUtils.isEmpty(skuId)) {
                            throw new IllegalArgumentException("SKU must be set.");
                        }
                        skuParams.add(new e2.o_2(skuId));
                    }
                    // Queries the in-app product details; the listener is called when the query finishes.
                    if (billingClient.U(new e2.s_2(billingClient, "inapp", skuParams, responseListener), 30000L, new e2.e(0, responseListener),
                            Looper.myLooper() == null ? billingClient.r : new Handler(Looper.myLooper())) != null) {
                        // A non-null value from U ends the method here, so from then on the
                        // listener is reached only through the objects passed to U.
                        return;
                    }
                    // When U returns null, the fallback depends on the client's field p: any value
                    // other than 0 or 3 gives e2.n.f, while 0 or 3 gives e2.n.h.
                    result = billingClient.p != 0 && billingClient.p != 3 ? e2.n.f : e2.n.h;
                } else {
                    k6.i_2.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                    result = e2.n.d;
                }
                // Each synchronous fallback ends here, so the listener receives a null list
                // together with the chosen result.
                responseListener.a(result, null);
            }
        }
    }

    public BillingSetupListener(BuyActivity $activity) {
        this.activity = $activity;
    }

    @Override
    public final void b() {
        Essentials essentials = AppHelper.currentEssentials;
    }
}
