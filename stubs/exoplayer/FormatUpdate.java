// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served):
// a format update reported to the audio listener.
package exoplayer;

public final class FormatUpdate {
}
