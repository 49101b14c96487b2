// Stand-in for Play Core's task OnCompleteListener (the old com.google.android.play:core, not
// served), under its minified name.
package k8;

public interface a_2 {
    void a(n task);
}
