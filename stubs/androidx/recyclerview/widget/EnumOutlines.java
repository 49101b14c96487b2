// Stand-in for R8's enum-unboxing helpers (R8 placed them in RecyclerView's package): name names a
// status code (the enum's names were not kept), checkNotNull rejects the missing status 0.
package androidx.recyclerview.widget;

public final class EnumOutlines {
    public static String name(int code) {
        return String.valueOf(code);
    }

    public static void checkNotNull(int code, String name) {
        if (code == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
