// Stand-in for an internal class of Play Core (the old com.google.android.play:core, not served),
// under its minified name: provides the application context.
package app.util;

import android.content.Context;

public final class j2_2 implements f8.v_2 {
    private final Context context;

    public j2_2(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }

    @Override
    public Object zza_2() {
        return context;
    }
}
