/*
 * Context-available listener that runs HiltHomeBottomTabActivity's injection once.
 */
package app.grocery.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs injection for a HiltHomeBottomTabActivity once its context is available.
 */
public final class HomeBottomTabActivityInjector implements OnContextAvailableListener {
    public final HiltHomeBottomTabActivity activity;

    public HomeBottomTabActivityInjector(HiltHomeBottomTabActivity hiltHomeActivity) {
        this.activity = hiltHomeActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltHomeBottomTabActivity hiltHomeActivity = this.activity;

        if (!hiltHomeActivity.injected) {
            // The flag is set before inject, so a repeated context-available callback skips
            // injection.
            hiltHomeActivity.injected = true;
            HomeBottomTabEntryPoint entryPoint = (HomeBottomTabEntryPoint) hiltHomeActivity.generatedComponent();
            entryPoint.inject();
        }
    }
}
