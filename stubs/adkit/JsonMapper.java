// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name CommonUtils uses: a mapper of a debug record to JSON.
package adkit;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonMapper {
    JSONObject toJsonPayload(Object metadata) throws JSONException;
}
