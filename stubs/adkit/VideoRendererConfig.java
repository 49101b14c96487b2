// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// a native-video renderer's configuration (its video options).
package adkit;

public final class VideoRendererConfig {
    public final Config config = new Config();

    public static final class Config {
        public Object videoOptions;
    }
}
