// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served):
// a track output, told its format.
package exoplayer;

public interface TrackOutput {
    void format(Format format);
}
