// Stand-in for an R8 outline class (R8 placed it in Fragment's package): appendAll appends four
// strings to a builder and returns the text.
package androidx.fragment.app;

public final class Outlines {
    public static String appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }
}
