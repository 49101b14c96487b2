// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: a mediation adapter.
package d6;

public interface nz {
}
