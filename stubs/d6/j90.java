// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: a class read only to initialise it.
package d6;

public final class j90 {
    public static int R = 0;
}
