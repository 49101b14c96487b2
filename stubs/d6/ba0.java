// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: told when an ad WebView page has loaded or failed.
package d6;

public interface ba0 {
    void b(boolean loaded);
}
