// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: a source handed to e21.
package d6;

public interface rb1 {
}
