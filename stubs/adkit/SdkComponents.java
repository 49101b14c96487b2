// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// the SDK component singleton (state and clock).
package adkit;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class SdkComponents {
    public static final SdkComponents instance = new SdkComponents();
    public final SdkState state = new SdkState();
    public final Clock clock = DefaultClock.getInstance();
}
