// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: a listener of measurement events.
package d6;

public interface b40 {
    void l(ga0 listener);
}
