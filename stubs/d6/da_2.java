// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served),
// under its minified name: a format update reported to the audio listener.
package d6;

public final class da_2 {
}
