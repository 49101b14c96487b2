// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served):
// the audio renderer's event listener.
package exoplayer;

public interface AudioRendererEventListener {
}
