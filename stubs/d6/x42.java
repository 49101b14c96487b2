// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served),
// under its minified name: a track output, told its format.
package d6;

public interface x42 {
    void d(f3_2 format);
}
