// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name the billing stand-ins call: the listener of an ad video player.
package d6;

public interface l60 {
}
