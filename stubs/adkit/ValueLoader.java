// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// a loader and its value.
package adkit;

public class ValueLoader {
    public Object value;
}
