// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: the SDK's settings, kept in the "admob" preferences.
package ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class i1_2 {
    public SharedPreferences prefs;

    /** Reads the settings once the preferences are open. */
    public void r() {
        if (prefs != null) {
            prefs.getAll();
        }
    }

    public void k(Context context) {
        prefs = context.getSharedPreferences("admob", 0);
    }
}
