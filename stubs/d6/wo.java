// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: one SDK flag and the value it has here (its default).
package d6;

public final class wo {
    public final Object defaultValue;

    public wo(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object g() {
        return defaultValue;
    }
}
