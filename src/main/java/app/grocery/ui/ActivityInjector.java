package app.grocery.ui;

import com.evteza.activity.SelectGroceryActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjector implements OnContextAvailableListener
{
    public final InjectableActivity activity;

    @Override
    public final void onContextAvailable(Context context)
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
