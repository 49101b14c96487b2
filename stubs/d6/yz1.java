// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: the dispatcher of pending calls.
package d6;

public interface yz1 {
    void A(Object a, Object b, vw listener);
}
