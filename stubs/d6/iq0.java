// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: a native-video renderer's configuration (a.a: video options).
package d6;

public final class iq0 {
    public final Config a = new Config();

    public static final class Config {
        public Object a;
    }
}
