package app.grocery.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjector implements OnContextAvailableListener
{
    public final InjectableActivity activity;

    @Override
    public final void onContextAvailable(Context context)
    {
        final InjectableActivity activity = this.activity;
        // The flag is set before injecting, so a repeated context-ready callback injects at most
        // once per activity.
        if (!activity.injected)
        {
            activity.injected = true;
            SelectGroceryActivityEntryPoint component = (SelectGroceryActivityEntryPoint) activity.generatedComponent();
            component.injectSelectGroceryActivity();
        }
    }

    public ActivityInjector(InjectableActivity activity)
    {
        this.activity = activity;
    }
}
