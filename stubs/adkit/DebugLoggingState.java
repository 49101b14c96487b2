// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// the ads debug-logging state.
package adkit;

public final class DebugLoggingState {
    public static final Object lock = new Object();
    /** Whether the state below has been read. */
    public static boolean enabled;
    public static boolean overrideEnabled;
}
