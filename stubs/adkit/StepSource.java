// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// a source of steps; its receiver gets them.
package adkit;

public final class StepSource {
    public Object receiver;
}
