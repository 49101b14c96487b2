// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served),
// under its minified name: the audio renderer's event listener.
package d6;

public interface t4_2 {
}
