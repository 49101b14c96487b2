// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// pairs a wrapped source with a loader's value.
package adkit;

public final class SourceWithValue {
    public final WrappedSource source;
    public final Object value;

    public SourceWithValue(WrappedSource source, Object value) {
        this.source = source;
        this.value = value;
    }
}
