// Stand-in for a class of Play Core (the old com.google.android.play:core, not served):
// the service connection's pending task completion sources, edited under its lock.
package playcore;

import java.util.HashSet;
import java.util.Set;

public final class ServiceConnectionManager {
    public final Set pendingSources = new HashSet();
    public final Object lock = new Object();
}
