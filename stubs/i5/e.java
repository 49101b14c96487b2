// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: a callback handed one string value.
package i5;

public interface e {
    void e(String value);
}
