// Stand-in for the Realtime Database's child key, under the name the merged request code
// (app/request) uses: one segment of a path.
package dbkeys;

public final class SegmentKey {
    public final String name;

    public SegmentKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SegmentKey && name.equals(((SegmentKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
