// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: the track type VideoControls hands out.
package d6;

public interface y40 {
}
