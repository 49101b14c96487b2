// Stand-in for the Mobile Ads SDK's remote ad-loader-builder call (the name the app's ad code uses):
// execute hands back the builder for the ad unit.
package adservices;

import android.content.Context;

public final class AdLoaderBuilderTask {
    private final String adUnitId;

    public AdLoaderBuilderTask(ApiBroker broker, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object execute(Context context, boolean remote) {
        return new AdLoaderBuilderService(context, adUnitId);
    }
}
