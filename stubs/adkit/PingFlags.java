// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// holder of the offline-ping mode flag (off).
package adkit;

public final class PingFlags {
    public static final Flag OFFLINE_PING_MODE = new Flag(Boolean.FALSE);
}
