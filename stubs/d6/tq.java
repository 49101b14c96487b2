// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: holder of the crash-to-DropBox flag (off).
package d6;

public final class tq {
    public static final wo b = new wo(Boolean.FALSE);
}
