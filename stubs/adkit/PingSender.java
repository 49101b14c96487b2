// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// sends a ping URL now.
package adkit;

public interface PingSender {
    void send(String url);
}
