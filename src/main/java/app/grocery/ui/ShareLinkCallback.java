/*
 * Runs once the shared list has been saved. It closes the loading dialog and builds a message from
 * a link carrying the list's share key and an app download line. It then offers that message
 * through the system share sheet.
 */
package app.grocery.ui;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;
import com.evteza.free.listNow.R;

import kotlin.jvm.internal.Intrinsics;
import app.ui.AppHelper;
import app.ui.LoadingDialog;

public final class ShareLinkCallback implements OnSuccessListener<Void> {
    public final String shareKey;
    public final HomeActivity activity;

    public ShareLinkCallback(HomeActivity activity, String shareKey) {

        this.activity = activity;
        this.shareKey = shareKey;

    }

    @Override
    public void onSuccess(Void unused) {
        HomeActivity activity = this.activity;
        String shareKey = this.shareKey;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        LoadingDialog loadingDialog = activity.loadingHelper;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        Object[] objArr = new Object[1];


        String str = "https://www.share-link.example/path?";
        // The key is appended as a query parameter, so key abc gives the base address followed by
        // sharedListKey=abc.
        objArr[0] = Intrinsics.stringPlus(str, Intrinsics.stringPlus("sharedListKey=", shareKey));

        // Both formatted strings are joined with " , " into one plain-text message.
        String shareText = (activity.getString(R.string.open_shared_list_at, objArr)) + " , " + (activity.getString(R.string.download_app_at, new Object[]{"Hey, install List Now at: https://play.google.com/store/apps/details?id=com.evteza.free.listNow"}));
        AppHelper.logDebug("list saved to firebase share url " + shareText + ' ');
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", shareText);
        intent.setType("text/plain");
        // When no app can handle ACTION_SEND, the intent is skipped and the user sees nothing.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

}
