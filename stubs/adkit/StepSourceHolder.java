// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// a holder of the step source whose receiver gets the next step.
package adkit;

public final class StepSourceHolder {
    public StepSource source;
}
