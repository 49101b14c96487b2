// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: the ad WebView.
package d6;

import android.content.Context;

import java.util.Map;

public interface g90 {
    Controller f();

    Settings G();

    Info I();

    Context getContext();

    void destroy();

    void t(String event, Map params);

    interface Controller {
        void x4(Object videoOptions);
    }

    final class Settings {
        public boolean e0;
        public boolean N;
    }

    final class Info {
        public String b;
    }
}
