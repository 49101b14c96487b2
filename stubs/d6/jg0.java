// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: an ad holder whose t is told d() when run.
package d6;

public final class jg0 {
    public Task t;

    public interface Task {
        void d();
    }
}
