// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: sends a ping URL now.
package d6;

public interface cc1 {
    void a(String url);
}
