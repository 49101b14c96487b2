// Stand-in for Play Core's TaskCompletionSource (the old com.google.android.play:core, not
// served), under its minified name. It is only kept in a set.
package k8;

public final class j_2 {
}
