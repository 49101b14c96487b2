// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// a step that carries its source object.
package adkit;

public final class StepEvent {
    public final Object source;

    public StepEvent(Object source) {
        this.source = source;
    }
}
