// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name CommonUtils uses: a supplier of a fallback value.
package adkit;

public interface FallbackSupplier {
    Object defaultValue();
}
