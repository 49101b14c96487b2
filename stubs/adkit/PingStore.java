// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// the store of pings buffered for later.
package adkit;

public interface PingStore {
    void add(BufferedPing ping);
}
