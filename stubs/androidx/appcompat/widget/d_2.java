// Stand-in for an R8 outline class (minified name; R8 placed it in AppCompat's package): b sums
// its four values, c joins a text and a value.
package androidx.appcompat.widget;

public final class d_2 {
    public static int b(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static String c(String text, Object value) {
        return text + value;
    }
}
