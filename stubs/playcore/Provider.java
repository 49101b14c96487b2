// Stand-in for a class of Play Core (the old com.google.android.play:core, not served):
// a provider.
package playcore;

public interface Provider {
    Object get();
}
