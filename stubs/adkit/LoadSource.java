// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// a source handed to WrappedSource.
package adkit;

public interface LoadSource {
}
