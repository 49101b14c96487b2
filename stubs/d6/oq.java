// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: holder of the verbose-logging flag (off).
package d6;

public final class oq {
    public static final wo a = new wo(Boolean.FALSE);
}
