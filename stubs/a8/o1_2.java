// Stand-in for an internal class of Play Core (the old com.google.android.play:core, not served),
// under its minified name: a part handed to app.util.s_2.
package a8;

public interface o1_2 {
}
