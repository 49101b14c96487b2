// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// wraps a source.
package adkit;

public final class WrappedSource {
    public final LoadSource source;

    public WrappedSource(LoadSource source) {
        this.source = source;
    }
}
