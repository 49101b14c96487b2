// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served):
// the format builder.
package exoplayer;

import java.util.List;

public final class FormatBuilder {
    public String id;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel = -1;
    public List initializationData;
}
