// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: re-reads the ads debug-logging setting.
package z7;

import android.content.Context;
import android.util.Log;

import adkit.DebugLoggingState;

public final class AdSettingsRefresher {
    public static void refresh(Context context) {
        synchronized (DebugLoggingState.lock) {
            DebugLoggingState.overrideEnabled = Log.isLoggable("Ads", Log.DEBUG);
            DebugLoggingState.enabled = true;
        }
    }
}
