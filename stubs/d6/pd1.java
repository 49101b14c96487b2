// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: a step that carries its source object.
package d6;

public final class pd1 {
    public final Object a;

    public pd1(Object source) {
        a = source;
    }
}
