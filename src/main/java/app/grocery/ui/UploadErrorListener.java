/*
 * Handles a failed upload from the selection screen. It closes any loading dialog, tells the user
 * to try later and logs the exception message.
 */
package app.grocery.ui;

import com.evteza.activity.SelectGroceryActivity;

import app.ui.AppHelper;
import app.ui.LoadingDialog;
import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class UploadErrorListener
    implements OnFailureListener
{

    public final SelectGroceryActivity activity;

    @Override
    public final void onFailure(Exception exception)
    {
        SelectGroceryActivity selectActivity = activity;
        Intrinsics.checkNotNullParameter(selectActivity, "this$0");
        Intrinsics.checkNotNullParameter(exception, "it");
        LoadingDialog loadingDialog = selectActivity.loadingHelper;
        // The dialog may be absent, so it is dismissed only if set.
        if (loadingDialog != null)
        {
            loadingDialog.dismiss();
        }
        // The toast text is fixed; the exception detail goes only to the verbose log.
        AppHelper.showToast(selectActivity, "Error in upload...please try after sometime", true);
        AppHelper.logVerbose((new StringBuilder()).append(" error in upload ").append(exception.getMessage()).toString());
    }

    public UploadErrorListener(SelectGroceryActivity selectActivity)
    {
        activity = selectActivity;
    }
}
