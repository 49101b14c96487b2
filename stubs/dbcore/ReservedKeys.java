// Stand-in for the Realtime Database's reserved keys, under the name the merged request code
// (app/request) uses: META is the key of the database's own information node.
package dbcore;

import dbkeys.SegmentKey;

public final class ReservedKeys {
    public static final SegmentKey META = new SegmentKey(".info");
}
