// Stand-in for an internal class of Play Core (the old com.google.android.play:core, not served),
// under its minified name: a part handed to s_2.
package app.util;

public interface s0_2 {
}
