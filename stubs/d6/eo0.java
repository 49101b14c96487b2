// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: the assets of a native ad (three web views i, j, k and the other
// asset fields, t and u the asset maps).
package d6;

import java.util.HashMap;
import java.util.Map;

public final class eo0 {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object h;
    public g90 i;
    public g90 j;
    public g90 k;
    public Object l;
    public Object m;
    public Object n;
    public Object o;
    public Object q;
    public Object r;
    public Object s;
    public final Map t = new HashMap();
    public final Map u = new HashMap();
}
