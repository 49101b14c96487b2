// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name CommonUtils uses: the SDK singleton (SdkComponents.instance elsewhere): its error
// reporter and utilities.
package adruntime;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdLog;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();
    public final Errors errors = new Errors();
    public final Utils utils = new Utils();

    public static final class Errors {
        public void report(String where, Throwable t) {
            adkit.SdkComponents.instance.state.reportException(where, t);
        }
    }

    public static final class Utils {
        public JSONObject headersToJson(Map<String, String> headers) throws JSONException {
            JSONObject json = new JSONObject();
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            return json;
        }
    }
}
