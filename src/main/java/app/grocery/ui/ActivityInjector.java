package app.grocery.ui;

import com.evteza.activity.SelectGroceryActivity;

import contextaware.ContextReadyListener;

public final class ActivityInjector implements ContextReadyListener
{
    public final InjectableActivity activity;

    @Override
    public final void onContextReady()
    {
        final InjectableActivity activity = this.activity;
        // The flag is set before refreshing, so a repeated context-ready callback refreshes the
        // component at most once per activity.
        if (!activity.injected)
        {
            activity.injected = true;
            Refreshable component = (Refreshable) activity.generatedComponent();
            SelectGroceryActivity selectGroceryActivity = (SelectGroceryActivity) activity;
            component.refresh();
        }
    }

    public ActivityInjector(InjectableActivity activity)
    {
        this.activity = activity;
    }
}
