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
        SelectGroceryActivity selectgroceryactivity = activity;
        int i = SelectGroceryActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(selectgroceryactivity, "this$0");
        Intrinsics.checkNotNullParameter(exception, "it");
        LoadingDialog loadingDialog = selectgroceryactivity.loadingHelper;
        if (loadingDialog != null)
        {
            loadingDialog.dismiss();
        }
        AppHelper.showToast(selectgroceryactivity, "Error in upload...please try after sometime", true);
        AppHelper.logVerbose((new StringBuilder()).append(" error in upload ").append(exception.getMessage()).toString());
    }

    public UploadErrorListener(SelectGroceryActivity selectgroceryactivity)
    {
        activity = selectgroceryactivity;
    }
}
