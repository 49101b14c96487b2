// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// the ad WebView with its video controller, settings and info.
package adkit;

import android.content.Context;

import java.util.Map;

public interface AdWebViewHost {
    Controller getVideoController();

    Settings getSettings();

    Info getInfo();

    Context getContext();

    void destroy();

    void sendMessage(String event, Map params);

    interface Controller {
        void setVideoOptions(Object videoOptions);
    }

    final class Settings {
        /** Whether pings are buffered (else each goes out at once). */
        public boolean bufferPings;
        /** Whether pings are buffered as offline when the offline-ping flag is on. */
        public boolean offlinePings;
    }

    final class Info {
        public String sourceId;
    }
}
