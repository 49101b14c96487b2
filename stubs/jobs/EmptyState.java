// Stand-in for kotlinx.coroutines' Empty job state (internal to kotlinx-coroutines), under the
// name CommonUtils uses: an empty state, active or not.
package jobs;

public final class EmptyState {
    public final boolean isActive;

    public EmptyState(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive ? "Active" : "New") + "}";
    }
}
