// Stand-in for Play Core's Task (the old com.google.android.play:core, not served), under its
// minified name. Nothing calls a member of it.
package k8;

public abstract class n {
}
