package com.evteza.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.PlansAdapter;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.vending.billing.InAppBillingService;
import com.evteza.StartApp;
import com.evteza.free.listNow.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuyActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The device has a Play Store: the stand-in billing service answers the bind. */
    @Before
    public void installStore() {
        StartApp.installStore(app);
    }

    private BuyActivity openWithPlans() throws InterruptedException {
        BuyActivity activity = Robolectric.buildActivity(BuyActivity.class).setup().get();
        RecyclerView plans = activity.binding.rvPlans;
        // The adapter is set only after billing answers from another thread. The loop polls up to
        // 200 times at 10 ms (about two seconds) and stops once an adapter appears.
        for (int i = 0; i < 200 && plans.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // Measuring and laying out on a 1080 by 1920 area makes the RecyclerView create its child
        // views, which getChildAt and findViewHolderForAdapterPosition need.
        plans.measure(0, 0);
        plans.layout(0, 0, 1080, 1920);
        return activity;
    }

    private boolean buyFirstPlan() throws InterruptedException {
        BuyActivity activity = openWithPlans();
        activity.binding.rvPlans.getChildAt(0).performClick();
        Robolectric.buildActivity(ProxyBillingActivity.class, shadowOf(activity).getNextStartedActivity()).create();
        shadowOf(getMainLooper()).idle();
        // Reads "paid" from the preferences named by the app_name string; false if it was never
        // written.
        return app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).getBoolean("paid", false);
    }

    @Test
    public void plansListShowsTheQueriedPlan() throws InterruptedException {
        RecyclerView plans = openWithPlans().binding.rvPlans;
        assertEquals(1, plans.getAdapter().getItemCount());
        PlansAdapter.PlanViewHolder row = (PlansAdapter.PlanViewHolder) plans.findViewHolderForAdapterPosition(0);
        assertEquals("Com Plan Blaze", row.binding.titleView.getText().toString());
    }

    @Test
    public void purchaseOnTheStoreIsCancelledAndNothingIsStored() throws InterruptedException {
        assertFalse(buyFirstPlan());
    }

    @Test
    public void approvedPurchaseStoresPaid() throws InterruptedException {
        InAppBillingService.approveNextPurchase();
        assertTrue(buyFirstPlan());
    }
}
