// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// a mediation adapter.
package adkit;

public interface MediationAdapter {
}
