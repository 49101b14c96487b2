// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// one buffered ping.
package adkit;

public final class BufferedPing {
    public final int mode;
    public final long time;
    public final String sourceId;
    public final String url;

    public BufferedPing(int mode, long time, String sourceId, String url) {
        this.mode = mode;
        this.time = time;
        this.sourceId = sourceId;
        this.url = url;
    }
}
