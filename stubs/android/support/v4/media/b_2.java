// Stand-in for an R8 outline class (minified name; R8 placed it in this package): k(21) is the
// "os.arch" property name, m(s) starts a StringBuilder with s.
package android.support.v4.media;

public final class b_2 {
    public static String k(int id) {
        if (id == 21) {
            return "os.arch";
        }
        throw new IllegalArgumentException("No outlined string " + id);
    }

    public static StringBuilder m(String start) {
        return new StringBuilder(start);
    }
}
