// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served):
// the track id generator (generateNewId starts the next id, maybeThrowUninitializedError checks
// that one was made, trackId and formatId are the current ids).
package exoplayer;

public final class TrackIdGenerator {
    private final String prefix;
    private final int first;
    private final int step;
    public int trackId = Integer.MIN_VALUE;
    public String formatId;

    public TrackIdGenerator(int prefix, int first, int step) {
        this.prefix = prefix != Integer.MIN_VALUE ? prefix + "/" : "";
        this.first = first;
        this.step = step;
    }

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? first : trackId + step;
        formatId = prefix + trackId;
    }

    public void maybeThrowUninitializedError() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
