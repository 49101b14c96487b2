// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// an SDK exception with an error code.
package adkit;

public final class SdkException extends Exception {
    public final int code;

    public SdkException(String message, int code) {
        super(message);
        this.code = code;
    }
}
