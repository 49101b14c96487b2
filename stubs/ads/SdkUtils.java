// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// SDK utilities (network check, main-thread handler, prefs value).
package ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

public final class SdkUtils {
    public static final MainThreadHandler mainHandler = new MainThreadHandler(Looper.getMainLooper());

    /** True when the device has no connected network. */
    public static boolean isOffline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected();
    }

    public static void putPreference(Context context, String key, String value) {
        context.getSharedPreferences("admob", 0).edit().putString(key, value).apply();
    }
}
