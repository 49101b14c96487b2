// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name CommonUtils uses: an SDK service call: what it answers, asks, with which options,
// extra features and client.
package adkit;

import java.util.List;

public final class ApiCall {
    public final ApiResponse response;
    public final ApiRequest request;
    public final RequestOptions options;
    public final List features;
    public final ApiClient client;

    public ApiCall(ApiResponse response, ApiRequest request, RequestOptions options, List features, ApiClient client) {
        this.response = response;
        this.request = request;
        this.options = options;
        this.features = features;
        this.client = client;
    }
}
