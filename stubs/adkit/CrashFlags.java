// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// holder of the crash-to-DropBox flag (off).
package adkit;

public final class CrashFlags {
    public static final Flag CRASH_TO_DROP_BOX = new Flag(Boolean.FALSE);
}
