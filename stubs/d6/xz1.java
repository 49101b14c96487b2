// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: a pending call's two parts.
package d6;

public final class xz1 {
    public final Object a;
    public final Object b;

    public xz1(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
