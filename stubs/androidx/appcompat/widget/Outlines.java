// Stand-in for an R8 outline class (R8 placed it in AppCompat's package): sum adds its four values,
// concat joins a text and a value.
package androidx.appcompat.widget;

public final class Outlines {
    public static int sum(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
