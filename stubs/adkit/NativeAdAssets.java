// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// the assets of a native ad (three ad web views, the other asset fields b to s, two asset maps).
package adkit;

import java.util.HashMap;
import java.util.Map;

public final class NativeAdAssets {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object h;
    public AdWebViewHost firstWebView;
    public AdWebViewHost secondWebView;
    public AdWebViewHost thirdWebView;
    public Object l;
    public Object m;
    public Object n;
    public Object o;
    public Object q;
    public Object r;
    public Object s;
    public final Map firstAssetMap = new HashMap();
    public final Map secondAssetMap = new HashMap();
}
