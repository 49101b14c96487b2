// Stand-in for the Mobile Ads SDK's fallback loader (the name the app's ad code uses): used when a
// loader could not be built, it loads nothing.
package adservices;

import com.google.android.gms.ads.AdLoader;

public final class FallbackAdLoader implements AdLoader.Loader {
    public FallbackAdLoader(FallbackLoaderStub stub) {
    }

    @Override
    public void loadAd(Object request) {
    }
}
