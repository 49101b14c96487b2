// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// the copy of Volley's error listener.
package volley;

public interface ErrorListener {
    void onErrorResponse(VolleyError error);
}
