// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: an object with its own executor q.
package d6;

import java.util.concurrent.Executor;

public final class gd0 {
    public Executor q;
}
