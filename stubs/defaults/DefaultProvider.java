// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name CommonUtils uses: a provider of a default value.
package defaults;

public interface DefaultProvider {
    Object defaultValue();
}
