// Stand-in for a class of Play Core (the old com.google.android.play:core, not served):
// the object built from the context and its two parts.
package app.util;

import android.content.Context;

public final class ContextComponent {
    public final Context context;
    public final ComponentPart first;
    public final playcore.ComponentDependency second;

    public ContextComponent(Context context, ComponentPart first, playcore.ComponentDependency second) {
        this.context = context;
        this.first = first;
        this.second = second;
    }
}
