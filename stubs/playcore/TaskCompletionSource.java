// Stand-in for a class of Play Core (the old com.google.android.play:core, not served):
// the TaskCompletionSource. It is only kept in a set.
package playcore;

public final class TaskCompletionSource {
}
