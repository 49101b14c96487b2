// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name CommonUtils uses: the APK verifier's "no signature" exception.
package adkit;

public final class UnsignedPackageException extends Exception {
    public UnsignedPackageException(String message) {
        super(message);
    }
}
