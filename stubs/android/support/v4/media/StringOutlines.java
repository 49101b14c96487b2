// Stand-in for an R8 outline class (R8 placed it in this package): string gives an outlined
// string, which the recovered build left blank; builder(s) starts a StringBuilder with s.
package android.support.v4.media;

public final class StringOutlines {
    public static String string(int id) {
        return "";
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
