// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name CommonUtils uses: the request of an SDK service call.
package adkit;

public interface ApiRequest {
}
