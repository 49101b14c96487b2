// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name CommonUtils uses: the debug record of a signal request (base URL, flags,
// signals) and its response (body, headers, code, latency).
package adkit;

import java.util.Map;

import org.json.JSONObject;

public final class SignalLog {
    public Request request = new Request();
    public JSONObject signals;
    public Response response = new Response();

    public static final class Request {
        public String baseUrl;
        public JSONObject flags;
    }

    public static final class Response {
        public String body;
        public Map<String, String> headers;
        public int responseCode;
        public long latency;
    }
}
