// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name CommonUtils uses: an int callback.
package adkit;

public interface IntOperator {
    int identityValue(int value);
}
