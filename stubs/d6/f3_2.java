// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served),
// under its minified name: a media format (k mime type, d selection flags, c language, C
// accessibility channel, m initialization data), built from e3_2.
package d6;

import java.util.List;

public final class f3_2 {
    public final String id;
    public final String k;
    public final int d;
    public final String c;
    public final int C;
    public final List m;

    public f3_2(e3_2 builder) {
        id = builder.a;
        k = builder.j;
        d = builder.d;
        c = builder.c;
        C = builder.B;
        m = builder.l;
    }
}
