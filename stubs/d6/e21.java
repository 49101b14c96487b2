// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: wraps a source.
package d6;

public final class e21 {
    public final rb1 source;

    public e21(rb1 source) {
        this.source = source;
    }
}
