// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// the event listener that takes (origin, name, params).
package adkit;

import android.os.Bundle;

public interface OnEventListener {
    void onEvent(String origin, String name, Bundle params);
}
