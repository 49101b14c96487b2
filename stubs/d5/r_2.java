// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: the SDK component singleton (state and clock).
package d5;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import adkit.SdkState;

public final class r_2 {
    public static final r_2 z = new r_2();
    public final SdkState g = new SdkState();
    public final Clock j = DefaultClock.getInstance();
}
