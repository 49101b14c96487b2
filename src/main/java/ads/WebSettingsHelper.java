package ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;

public class WebSettingsHelper {
	public WebSettingsHelper(int level) {}

	/**
	 * After DiskAccess.callPermitted runs with WebSettingsStep, file URL pages may not reach other file URLs or
	 * other origins.
	 */
	public void configure(Context context, final WebSettings settings) {
	    DiskAccess.callPermitted(context, new WebSettingsStep(context, 0, settings));
	    settings.setAllowFileAccessFromFileURLs(false);
	    settings.setAllowUniversalAccessFromFileURLs(false);
	}

	/**
	 * Always false: configuration changes are never handled here.
	 */
	public boolean handleConfigChange(Activity activity, Configuration config) {
	    return false;
	}

	public void onActivityReady(Activity activity) {}
	public int getPermissionRequestCode(Context context, TelephonyManager telephony) {return 1001;}
}
