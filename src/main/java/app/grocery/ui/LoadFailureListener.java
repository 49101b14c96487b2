/*
 * Handles a failed asynchronous task for the home activity by closing its loading dialog when one
 * exists; the exception is only null-checked and has no other effect.
 */
package app.grocery.ui;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;
import app.ui.LoadingDialog;

public final class LoadFailureListener implements OnFailureListener {
    public final HomeActivity activity;

        public LoadFailureListener(HomeActivity homeactivity) {
            this.activity = homeactivity;
    }

    @Override
    public void onFailure(Exception it) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        LoadingDialog loadingDialog = activity.loadingHelper;
        if(loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }
}
