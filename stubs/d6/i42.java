// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served),
// under its minified name: the extractor output, which hands out a track per id.
package d6;

public interface i42 {
    x42 j(int id, int type);
}
