// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: the listener of an ad video player.
package d6;

public interface l60 {
}
