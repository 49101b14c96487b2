// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name CommonUtils uses: a callback that releases a background task.
package adkit;

public interface ListenerEvent {
    void releaseBackgroundTask(Object data);
}
