// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name CommonUtils uses: the options of an SDK service call (DEFAULT: none).
package adkit;

public final class RequestOptions {
    public static final RequestOptions DEFAULT = new RequestOptions();
}
