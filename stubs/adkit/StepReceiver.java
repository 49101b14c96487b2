// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// a receiver of steps.
package adkit;

public interface StepReceiver {
    void onStep(StepEvent step);
}
