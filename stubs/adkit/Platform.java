// Stand-in for ExoPlayer's Util (the copy in the Mobile Ads SDK, not served), under the name
// CommonUtils uses: the device's SDK level.
package adkit;

import android.os.Build;

public final class Platform {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
