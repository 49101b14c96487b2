// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: a mediation load callback; h is told of a failure.
package h5;

import com.google.android.gms.ads.AdError;

public interface c_2 {
    void h(AdError error);
}
