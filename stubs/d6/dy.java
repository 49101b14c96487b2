// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: a mediation content-ad mapper.
package d6;

public interface dy {
}
