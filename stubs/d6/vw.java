// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: a listener handed on with a dispatched call.
package d6;

public interface vw {
}
