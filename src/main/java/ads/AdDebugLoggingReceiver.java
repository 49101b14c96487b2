/*
 * Handles any broadcast by clearing both debug logging flags under their shared lock and logging a
 * warning, then requesting a settings refresh.
 */
package ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import adkit.DebugLoggingState;

import adkit.AdSettingsRefresher;

public final class AdDebugLoggingReceiver extends BroadcastReceiver {
	@Override
	public final void onReceive(Context context, Intent intent) {
		synchronized (DebugLoggingState.lock) {
			DebugLoggingState.enabled = false;
			DebugLoggingState.overrideEnabled = false;
			AdLog.logWarning("Ad debug logging enablement is out of date.");
		}
		// Runs after the lock is released.
		AdSettingsRefresher.refresh(context);
	}
}
