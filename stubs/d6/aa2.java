// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: the copy of Volley's error listener.
package d6;

public interface aa2 {
    void b(da2 error);
}
