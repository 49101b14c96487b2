/*
 * Product-details listener that, for a result whose a field is 0 and a non-null list, launches a
 * SetListCoroutine with that list in BuyActivity's lifecycle scope.
 */
package t4;

import androidx.lifecycle.LifecycleOwnerKt;

import app.grocery.ui.SetListCoroutine;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.evteza.activity.BuyActivity;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * BuyActivity's product details listener: a successful query's details go to setList, which shows
 * them in the activity's scope.
 */
public final class u_2 implements SkuDetailsResponseListener {
    public final BuyActivity activity;

    public u_2(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e2.d_2 billingResult, List<SkuDetails> skuDetails) {
        // An empty but non-null list still launches the coroutine; a null list or any other a
        // launches nothing.
        if (billingResult.a == 0 && skuDetails != null) {
            // The coroutine is cancelled along with that scope if the activity is destroyed before
            // it ends.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new SetListCoroutine(skuDetails, activity, null));
        }
    }
}
