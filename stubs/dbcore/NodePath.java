// Stand-in for the Realtime Database's path, under the name the merged request code
// (app/request) uses: the segments from the root to a node.
package dbcore;

import java.util.ArrayList;
import java.util.List;

import dbkeys.SegmentKey;

public final class NodePath {
    public final List<SegmentKey> segments = new ArrayList<>();

    public NodePath(String path) {
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(new SegmentKey(segment));
            }
        }
    }

    /** The first segment, or null for the root. */
    public SegmentKey firstSegment() {
        return segments.isEmpty() ? null : segments.get(0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NodePath && segments.equals(((NodePath) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }
}
