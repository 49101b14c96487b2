// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// holder of the verbose-logging flag (off).
package adkit;

public final class LogFlags {
    public static final Flag VERBOSE_LOGGING = new Flag(Boolean.FALSE);
}
