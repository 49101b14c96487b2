// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// the track type VideoControls hands out.
package adkit;

public interface VideoTrack {
}
