// Stand-in for R8's enum-unboxing helpers (minified name; R8 placed them in RecyclerView's package):
// p names a status code (the enum's names were not kept), l rejects the missing status 0.
package androidx.recyclerview.widget;

public final class d_2 {
    public static String p(int code) {
        return String.valueOf(code);
    }

    public static void l(int code, String name) {
        if (code == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
