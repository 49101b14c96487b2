// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served):
// the decoder counters.
package exoplayer;

public final class DecoderCounters {
}
