// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: holder of the offline-ping mode flag (off).
package d6;

public final class gp {
    public static final wo Z3 = new wo(Boolean.FALSE);
}
