// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// the SDK's settings, kept in the "admob" preferences.
package ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdmobSettings {
    public SharedPreferences prefs;

    /** Reads the settings once the preferences are open. */
    public void load() {
        if (prefs != null) {
            prefs.getAll();
        }
    }

    public void open(Context context) {
        prefs = context.getSharedPreferences("admob", 0);
    }
}
