// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served),
// under its minified name: a listener of (code, values) events.
package d6;

public interface m9_2 {
}
