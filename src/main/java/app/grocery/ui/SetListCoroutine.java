/*
 * Coroutine body that shows a list of SkuDetails in the activity's plan list, then registers a
 * PurchaseLauncher for that activity as CoroutineHelper.purchaseCallback. create copies the
 * captured list and activity into a fresh instance, and invoke runs that instance's invokeSuspend
 * at once with Unit. invokeSuspend never suspends; it finishes in one pass and returns Unit, so
 * the plan list is set up before the callback is replaced.
 */
package app.grocery.ui;

import app.databinding.ListBinding;
import app.ui.AppHelper;
import app.ui.adapter.PlansAdapter;
import app.util.CoroutineHelper;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.SkuDetails;
import com.evteza.activity.BuyActivity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.evteza.activity.BuyActivity$setList$1", f = "BuyActivity.kt", l = {}, m = "invokeSuspend")
public final class SetListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<SkuDetails> skuDetails;
    public final BuyActivity activity;

    public SetListCoroutine(List<? extends SkuDetails> $skuDetails, BuyActivity $activity, Continuation<? super SetListCoroutine> completion) {
        super(2, (Continuation) completion);
        skuDetails = (List<SkuDetails>) $skuDetails;
        activity = $activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a new instance holding the same list and activity; the value argument is
        // ignored.
        return (Continuation<Unit>) (Continuation) new SetListCoroutine(skuDetails, activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetListCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure($result);
        AppHelper.logVerbose("setList before ==== " + skuDetails + " tread == " + Thread.currentThread().getName());
        PlansAdapter plansAdapter = new PlansAdapter(skuDetails);
        // Built as vertical (1) and then switched to horizontal by setOrientation(0), so the plans
        // scroll sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, 1, false);
        linearLayoutManager.setOrientation(0);
        ListBinding listBinding = activity.binding;
        // binding must be set before this runs; it is read again before each use, and each read
        // throws if it is still uninitialized.
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listBinding.rvPlans.setAdapter(plansAdapter);
        ListBinding listBinding3 = activity.binding;
        if (listBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listBinding3.rvPlans.setHasFixedSize(true);
        ListBinding listBinding4 = activity.binding;
        if (listBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listBinding4.rvPlans.setLayoutManager(linearLayoutManager);
        // Replaces whatever CoroutineHelper.purchaseCallback held before, so later calls through
        // it launch purchases for this activity.
        CoroutineHelper.purchaseCallback = new PurchaseLauncher(activity);
        return Unit.INSTANCE;
    }
}
