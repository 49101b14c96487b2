// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: the callback of an HTTP request; a(null) reports no result.
package ads;

public interface j0_2 {
    void a(Object result);
}
