// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// a native ad: its engine is told on destroy, assets holds its assets.
package adkit;

public final class NativeAdCore {
    public Engine engine;
    public final NativeAdAssets assets = new NativeAdAssets();

    public interface Engine {
        void onDestroy();
    }
}
