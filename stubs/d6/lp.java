// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served),
// under its minified name: a static holder R8 merged several statics into; J reads the caption
// payload of a GA94 SEI message and gives each track the cc_data bytes at the given time; v makes
// an ad request ready for a loader.
package d6;

public final class lp {
    /** The request a loader takes: the app's request, made for this context. */
    public static yn v(android.content.Context context, yn request) {
        return request;
    }

    public static void J(long timeUs, u7_2 buffer, x42[] outputs) {
        int header = buffer.q();
        if ((header & 0x40) == 0) {
            return;
        }
        int ccCount = header & 0x1F;
        buffer.b++;
        int size = ccCount * 3;
        int start = buffer.b;
        for (x42 output : outputs) {
            buffer.b = start;
            if (output instanceof Sink) {
                ((Sink) output).sample(timeUs, buffer, size);
            }
        }
        buffer.b = start + size;
    }

    /** A track output that takes caption samples. */
    public interface Sink extends x42 {
        void sample(long timeUs, u7_2 data, int size);
    }
}
