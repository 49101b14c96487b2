/*
 * Context-available listener that runs HiltMainActivity's injection at most once.
 */
package app.grocery.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityInjector implements OnContextAvailableListener {
    public final HiltMainActivity activity;

    public MainActivityInjector(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltMainActivity hiltMainActivity = this.activity;

        if (!hiltMainActivity.injected) {
            // The flag is set before inject, so a repeated callback skips injection.
            hiltMainActivity.injected = true;
            MainActivityEntryPoint entryPoint = (MainActivityEntryPoint) hiltMainActivity.generatedComponent();
            entryPoint.inject();
        }
    }
}
