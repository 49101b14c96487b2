// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// one SDK flag and the value it has here (its default).
package adkit;

public final class Flag {
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object value() {
        return defaultValue;
    }
}
