package listeners;

import android.util.Log;

import app.ui.InAppUpdateController;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The store could not tell whether an update is available; the screen goes on without one.
 */
public final class UpdateInfoFailureListener implements OnFailureListener {
    public final InAppUpdateController controller;

    public UpdateInfoFailureListener(InAppUpdateController controller) {
        this.controller = controller;
    }

    @Override
    public final void onFailure(Exception exception) {
        Log.i(controller.tag, "update info unavailable: " + exception.getMessage());
    }
}
