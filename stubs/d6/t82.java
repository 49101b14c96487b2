// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served),
// under its minified name: the track id generator (a() starts, b() checks, d = next id, e = its
// format id).
package d6;

public final class t82 {
    private final String prefix;
    private final int first;
    private final int step;
    public int d = Integer.MIN_VALUE;
    public String e;

    public t82(int prefix, int first, int step) {
        this.prefix = prefix != Integer.MIN_VALUE ? prefix + "/" : "";
        this.first = first;
        this.step = step;
    }

    public void a() {
        d = d == Integer.MIN_VALUE ? first : d + step;
        e = prefix + d;
    }

    public void b() {
        if (d == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
