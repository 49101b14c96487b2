// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: one buffered ping.
package d6;

public final class jx0 {
    public final int mode;
    public final long time;
    public final String sourceId;
    public final String url;

    public jx0(int mode, long time, String sourceId, String url) {
        this.mode = mode;
        this.time = time;
        this.sourceId = sourceId;
        this.url = url;
    }
}
