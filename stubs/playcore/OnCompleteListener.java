// Stand-in for a class of Play Core (the old com.google.android.play:core, not served):
// the task OnCompleteListener.
package playcore;

public interface OnCompleteListener {
    void onComplete(Task task);
}
