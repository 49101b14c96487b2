// Stand-in for a class of Play Core (the old com.google.android.play:core, not served):
// the Task. Nothing calls a member of it.
package playcore;

public abstract class Task {
}
