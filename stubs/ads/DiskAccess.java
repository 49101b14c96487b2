// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// runs a setup step with disk access allowed on the calling thread.
package ads;

import android.content.Context;
import android.os.StrictMode;

import java.util.concurrent.Callable;

public final class DiskAccess {
    public static Object callPermitted(Context context, Callable<?> step) {
        StrictMode.ThreadPolicy old = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(old).permitDiskReads().permitDiskWrites().build());
            return step.call();
        } catch (Exception e) {
            AdLog.logError("Setup step failed.", e);
            return null;
        } finally {
            StrictMode.setThreadPolicy(old);
        }
    }
}
