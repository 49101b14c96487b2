// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name CommonUtils uses: its event logger (events with a code, exceptions with a code and
// time), which writes to the ads log.
package adkit;

import ads.AdLog;

public class EventLogger {
    public void logEvent(String message, int code) {
        AdLog.logDebug(code + ": " + message);
    }

    public void logException(int code, long time, Exception e) {
        AdLog.logWarning(code + " at " + time, e);
    }
}
