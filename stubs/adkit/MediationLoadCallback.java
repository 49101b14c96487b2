// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// a mediation load callback, told of a failure.
package adkit;

import com.google.android.gms.ads.AdError;

public interface MediationLoadCallback {
    void onFailure(AdError error);
}
