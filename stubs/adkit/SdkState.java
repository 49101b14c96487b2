// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// the SDK state (its context, the event pinger under lock) and its exception reporter, which logs.
package adkit;

import android.content.Context;

import ads.AdLog;

public final class SdkState {
    public Context context;
    public final Object lock = new Object();
    public EventPinger pinger = new EventPinger();

    public void reportException(String where, Throwable t) {
        AdLog.logError(where, t);
    }
}
