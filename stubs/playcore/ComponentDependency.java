// Stand-in for a class of Play Core (the old com.google.android.play:core, not served):
// a part handed to app.util.ContextComponent.
package playcore;

public interface ComponentDependency {
}
