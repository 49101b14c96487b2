// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served):
// its argument check (message first).
package exoplayer;

public final class Assertions {
    public static void checkArgument(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }
}
