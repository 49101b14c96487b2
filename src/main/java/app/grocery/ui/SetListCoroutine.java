package app.grocery.ui;

import app.databinding.ListBinding;
import app.ui.AppHelper;
import app.ui.adapter.PlansAdapter;
import app.util.CoroutineHelper;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.SkuDetails;
import com.evteza.activity.BuyActivity;

import java.util.List;

/**
 * Coroutine body that fills the plans list from the given product details and then installs the
 * purchase callback. It ends with the unit result.
 */
@qc.e(c = "com.evteza.activity.BuyActivity$setList$1", f = "BuyActivity.kt", l = {}, m = "invokeSuspend")
public final class SetListCoroutine extends qc.g_2 implements vc.p_2 {
    public final List<SkuDetails> skuDetails;
    public final BuyActivity activity;

    public SetListCoroutine(List<? extends SkuDetails> $skuDetails, BuyActivity $activity, oc.d_2<? super SetListCoroutine> completion) {
        super(completion);
        skuDetails = (List<SkuDetails>) $skuDetails;
        activity = $activity;
    }

    @Override
    public final oc.d_2<mc.f_2> a(Object value, oc.d_2<?> completion) {
        // Each start gets a new instance carrying the same product list and activity, so one
        // instance never serves two runs.
        return (oc.d_2<mc.f_2>) (oc.d_2) new SetListCoroutine(skuDetails, activity, (oc.d_2) completion);
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((SetListCoroutine) (Object) a((ed.s_2) scope, (oc.d_2) continuation)).g(mc.f_2.a);
    }

    @Override
    public final Object g(Object $result) {
        CoroutineHelper.checkResult($result);
        AppHelper.logVerbose("setList before ==== " + skuDetails + " tread == " + Thread.currentThread().getName());
        PlansAdapter plansAdapter = new PlansAdapter(skuDetails);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        linearLayoutManager.U0(0);
        ListBinding listBinding = activity.binding;
        // The activity's binding must be set before this runs. When it is null, the property name
        // "binding" is reported and the code throws.
        if (listBinding == null) {
            wc.g_2.k("binding");
            throw null;
        }
        listBinding.rvPlans.setAdapter(plansAdapter);
        ListBinding listBinding3 = activity.binding;
        if (listBinding3 == null) {
            wc.g_2.k("binding");
            throw null;
        }
        listBinding3.rvPlans.setHasFixedSize(true);
        ListBinding listBinding4 = activity.binding;
        if (listBinding4 == null) {
            wc.g_2.k("binding");
            throw null;
        }
        listBinding4.rvPlans.setLayoutManager(linearLayoutManager);
        // This replaces the shared callback on every run, so it always points at the most recently
        // shown activity.
        CoroutineHelper.purchaseCallback = new PurchaseLauncher(activity);
        return mc.f_2.a;
    }
}
