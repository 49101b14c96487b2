// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served):
// the extractor output, which hands out a track per id.
package exoplayer;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
