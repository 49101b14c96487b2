// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served):
// a listener of (code, values) events.
package exoplayer;

public interface EventListener {
}
