// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: an SDK exception with an error code.
package d6;

public final class j01 extends Exception {
    public final int code;

    public j01(String message, int code) {
        super(message);
        this.code = code;
    }
}
