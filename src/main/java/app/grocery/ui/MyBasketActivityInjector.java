/*
 * Context-available listener that runs HiltMyBasketActivity's injection once.
 */
package app.grocery.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MyBasketActivityInjector implements OnContextAvailableListener {
    public final HiltMyBasketActivity activity;

    public MyBasketActivityInjector(HiltMyBasketActivity hiltMyBasketActivity) {
        this.activity = hiltMyBasketActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltMyBasketActivity hiltMyBasketActivity = this.activity;

        if (!hiltMyBasketActivity.injected) {
            // The flag is set before the component is fetched, so a second callback never injects
            // again.
            hiltMyBasketActivity.injected = true;
            // The generated component is cast to MyBasketActivityEntryPoint; any other type throws
            // ClassCastException here.
            MyBasketActivityEntryPoint entryPoint = (MyBasketActivityEntryPoint) hiltMyBasketActivity.generatedComponent();
            entryPoint.injectMyBasketActivity();
        }
    }
}
