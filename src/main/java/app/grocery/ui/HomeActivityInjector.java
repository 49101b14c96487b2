package app.grocery.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evteza.activity.HomeBottomTabActivity;

/**
 * Runs injection for a HiltHomeActivity once its context is available.
 */
public final class HomeActivityInjector implements OnContextAvailableListener {
    public final HiltHomeActivity activity;

    public HomeActivityInjector(HiltHomeActivity hiltHomeActivity) {
        this.activity = hiltHomeActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltHomeActivity hiltHomeActivity = this.activity;

        // The injected flag makes injection happen at most once per activity instance, even if
        // this listener fires again.
        if (!hiltHomeActivity.injected) {
            hiltHomeActivity.injected = true;
            HomeBottomTabEntryPoint entryPoint = (HomeBottomTabEntryPoint) hiltHomeActivity.generatedComponent();
            // This cast throws ClassCastException if the activity is not a HomeBottomTabActivity.
            HomeBottomTabActivity homeBottomTabActivity = (HomeBottomTabActivity) hiltHomeActivity;
            entryPoint.inject();
        }
    }
}
