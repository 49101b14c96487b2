// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: the SDK's copy of a future callback (success, failure).
package d6;

public interface bl1 {
    void d(Object result);

    void n(Throwable error);
}
