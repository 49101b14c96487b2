// Stand-in for an internal class of Play Core (the old com.google.android.play:core, not served),
// under its minified name: a provider.
package f8;

public interface v_2 {
    Object zza_2();
}
