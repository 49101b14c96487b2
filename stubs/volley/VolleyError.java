// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// the copy of Volley's request error.
package volley;

public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }
}
