// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served),
// under its minified name: the format builder (a id, j mime type, d selection flags, c language,
// B accessibility channel, l initialization data).
package d6;

import java.util.List;

public final class e3_2 {
    public String a;
    public String j;
    public int d;
    public String c;
    public int B = -1;
    public List l;
}
