// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name CommonUtils uses: an outlined message builder (capacity, text, number).
package adkit;

public final class TextJoin {
    public static String join(int capacity, String text, int value) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(text);
        sb.append(value);
        return sb.toString();
    }
}
