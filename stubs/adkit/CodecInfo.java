// Stand-in for ExoPlayer's MediaCodecInfo (the copy in the Mobile Ads SDK, not served), under the
// name CommonUtils uses: the codec's name.
package adkit;

public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
