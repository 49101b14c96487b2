// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: a native ad: k is told F() on destroy, j holds its assets.
package d6;

public final class ao0 {
    public Engine k;
    public final eo0 j = new eo0();

    public interface Engine {
        void F();
    }
}
