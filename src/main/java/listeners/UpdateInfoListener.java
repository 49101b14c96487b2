package listeners;

import android.content.IntentSender;
import android.util.Log;

import app.grocery.ui.HomeActivity;
import app.ui.InAppUpdateController;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Update info from the store: when a flexible update is available, it starts downloading it; the
 * install state listener then offers to install it.
 */
public final class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {
    /** Request code of the update flow; HomeActivity's onActivityResult gets its result. */
    public static final int UPDATE_REQUEST_CODE = 221;

    public final InAppUpdateController controller;
    public final HomeActivity activity;

    public UpdateInfoListener(InAppUpdateController controller, HomeActivity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                controller.updateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException exception) {
                Log.e(controller.tag, "update flow not started", exception);
            }
        }
    }
}
