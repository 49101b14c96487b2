// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: pairs a wrapped source with a loader's value.
package d6;

public final class j21 {
    public final e21 source;
    public final Object value;

    public j21(e21 source, Object value) {
        this.source = source;
        this.value = value;
    }
}
