package callbacks;

import com.google.android.gms.tasks.OnFailureListener;
import com.evteza.activity.HomeBottomTabActivity;

import app.ui.LoadingDialog;

/**
 * Failure listener of the bottom-tab home: writing the list for "send list" failed, so the loading
 * dialog is closed.
 */
public final class TaskFailureListener implements OnFailureListener {
    public final int kind;
    public final HomeBottomTabActivity activity;

    public TaskFailureListener(int kind, HomeBottomTabActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        LoadingDialog loadingDialog = activity.loadingHelper;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
