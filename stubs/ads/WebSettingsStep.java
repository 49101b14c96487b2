// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// the ad WebView's settings step (database path, DOM storage, zoom).
package ads;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

public final class WebSettingsStep implements Callable<Boolean> {
    private final Context context;
    private final WebSettings settings;

    public WebSettingsStep(Context context, int kind, WebSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public Boolean call() {
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(context.getDatabasePath("ads").getParent());
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        return Boolean.TRUE;
    }
}
