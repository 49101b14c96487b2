// Stand-in for an R8 outline class (minified name; R8 placed it in this package): k gives an
// outlined string, which the recovered build left blank; m(s) starts a StringBuilder with s.
package android.support.v4.media;

public final class b_2 {
    public static String k(int id) {
        return "";
    }

    public static StringBuilder m(String start) {
        return new StringBuilder(start);
    }
}
