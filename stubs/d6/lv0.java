// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: a step run by a(). Nothing sets one here.
package d6;

public interface lv0 {
    void a();
}
