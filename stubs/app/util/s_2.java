// Stand-in for an internal class of Play Core (the old com.google.android.play:core, not served),
// under its minified name: the object built from the context and its two parts.
package app.util;

import android.content.Context;

public final class s_2 {
    public final Context context;
    public final s0_2 first;
    public final a8.o1_2 second;

    public s_2(Context context, s0_2 first, a8.o1_2 second) {
        this.context = context;
        this.first = first;
        this.second = second;
    }
}
