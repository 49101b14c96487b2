// Stand-in for ExoPlayer's codec score provider (the copy in the Mobile Ads SDK, not served),
// under the name CommonUtils uses.
package adkit;

public interface CodecScorer {
    int checkDecoderSupport(Object format);
}
