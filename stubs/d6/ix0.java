// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: the store of pings buffered for later.
package d6;

public interface ix0 {
    void i(jx0 ping);
}
