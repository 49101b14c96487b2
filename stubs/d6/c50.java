// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: the SDK state (its context) and its exception reporter, which logs.
package d6;

import android.content.Context;

import ads.AdLog;

public final class c50 {
    public Context e;
    public final Object a = new Object();
    public jp g = new jp();

    public void c(String where, Throwable t) {
        AdLog.logError(where, t);
    }
}
