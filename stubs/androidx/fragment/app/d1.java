// Stand-in for an R8 outline class (minified name; R8 placed it in Fragment's package): k appends
// four strings to a builder and returns the text.
package androidx.fragment.app;

public final class d1 {
    public static String k(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }
}
