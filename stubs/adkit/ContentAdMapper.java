// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// a mediation content-ad mapper.
package adkit;

public interface ContentAdMapper {
}
