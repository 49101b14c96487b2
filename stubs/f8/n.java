// Stand-in for an internal class of Play Core (the old com.google.android.play:core, not served),
// under its minified name: the service connection's pending task completion sources, under lock f.
package f8;

import java.util.HashSet;
import java.util.Set;

public final class n {
    public final Set e = new HashSet();
    public final Object f = new Object();
}
