// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// re-reads the ads debug-logging setting.
package adkit;

import android.content.Context;
import android.util.Log;

public final class AdSettingsRefresher {
    public static void refresh(Context context) {
        synchronized (DebugLoggingState.lock) {
            DebugLoggingState.overrideEnabled = Log.isLoggable("Ads", Log.DEBUG);
            DebugLoggingState.enabled = true;
        }
    }
}
