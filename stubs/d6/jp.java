// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: the one-time event pinger (g names already sent, f SDK version,
// b base URL); a builds the URL, b sends it.
package d6;

import android.net.Uri;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ads.AdLog;

public final class jp {
    public final Set<String> g = new HashSet<>();
    public String f = "";
    public String b = "";

    public String a(String url, Map params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Object key : params.keySet()) {
            builder.appendQueryParameter(String.valueOf(key), String.valueOf(params.get(key)));
        }
        return builder.build().toString();
    }

    /** Nothing is fetched here: the ping is recorded and logged. */
    public void b(String url, Object unused) {
        g.add(Uri.parse(url).getQueryParameter("ue"));
        AdLog.logDebug("Ping: " + url);
    }
}
