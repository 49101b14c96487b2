// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served),
// under its minified name: the decoder counters.
package d6;

public final class m7_2 {
    public int a;
}
