// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name CommonUtils uses: a background task that can be released.
package adkit;

public interface BackgroundTask {
    void release();
}
