// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: the copy of Volley's request error.
package d6;

public class da2 extends Exception {
    public da2(String message) {
        super(message);
    }
}
