// Stand-in for a class of Play Core (the old com.google.android.play:core, not served):
// provides the application context.
package app.util;

import android.content.Context;

public final class ContextProvider implements playcore.Provider {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Object get() {
        return context;
    }
}
