// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: a loader and its value e.
package d6;

public class ko0 {
    public Object e;
}
