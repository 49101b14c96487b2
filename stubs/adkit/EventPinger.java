// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// the one-time event pinger (the names already sent, the SDK version, the base URL); buildUrl
// builds the URL, send sends it.
package adkit;

import android.net.Uri;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ads.AdLog;

public final class EventPinger {
    public final Set<String> sentEvents = new HashSet<>();
    public String sdkVersion = "";
    public String baseUrl = "";

    public String buildUrl(String url, Map params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Object key : params.keySet()) {
            builder.appendQueryParameter(String.valueOf(key), String.valueOf(params.get(key)));
        }
        return builder.build().toString();
    }

    /** Nothing is fetched here: the ping is recorded and logged. */
    public void send(String url, Object unused) {
        sentEvents.add(Uri.parse(url).getQueryParameter("ue"));
        AdLog.logDebug("Ping: " + url);
    }
}
