// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// a static holder that several statics of the SDK and its ExoPlayer copy were merged into;
// consumeCaptions reads the caption payload of a GA94 SEI message and gives each track the
// cc_data bytes at the given time; prepareRequest makes an ad request ready for a loader.
package adkit;

import exoplayer.ParsableByteArray;
import exoplayer.TrackOutput;

public final class SdkStatics {
    /** The request a loader takes: the app's request, made for this context. */
    public static RequestConfig prepareRequest(android.content.Context context, RequestConfig request) {
        return request;
    }

    public static void consumeCaptions(long timeUs, ParsableByteArray buffer, TrackOutput[] outputs) {
        int header = buffer.readUnsignedByte();
        if ((header & 0x40) == 0) {
            return;
        }
        int ccCount = header & 0x1F;
        buffer.position++;
        int size = ccCount * 3;
        int start = buffer.position;
        for (TrackOutput output : outputs) {
            buffer.position = start;
            if (output instanceof Sink) {
                ((Sink) output).sample(timeUs, buffer, size);
            }
        }
        buffer.position = start + size;
    }

    /** A track output that takes caption samples. */
    public interface Sink extends TrackOutput {
        void sample(long timeUs, ParsableByteArray data, int size);
    }
}
