/*
 * Runs after a list has been written for sharing. It closes the loading dialog, builds share text
 * with a link that contains the list key followed by an install message, and sends it as plain
 * text through the system send action. The key is the one the list was saved under.
 */
package app.grocery.ui;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;

import com.evteza.activity.HomeBottomTabActivity;
import com.evteza.free.listNow.R;

import app.ui.AppHelper;
import app.ui.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ShareListSuccessListener
    implements OnSuccessListener
{
    public final HomeBottomTabActivity activity;
    public final String listKey;

    @Override
    public final void onSuccess(Object obj)
    {
        HomeBottomTabActivity homeActivity = activity;
        String key = listKey;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        LoadingDialog loadingDialog = homeActivity.loadingHelper;
        if (loadingDialog != null)
        {
            loadingDialog.dismiss();
        }
        // Example: key abc gives a link ending in "?sharedListKey=abc", followed by " , " and the
        // download text.
        String shareText = homeActivity.getString(R.string.open_shared_list_at,
                Intrinsics.stringPlus("https://www.share-link.example/path?", Intrinsics.stringPlus("sharedListKey=", key))) + " , "
                + homeActivity.getString(R.string.download_app_at,
                "Hey, install List Now at: https://play.google.com/store/apps/details?id=com.evteza.free.listNow");
        AppHelper.logDebug((new StringBuilder()).append("list saved to firebase share url ").append(shareText).append(" ").toString());
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", shareText);
        intent.setType("text/plain");
        // The send intent is started only when some activity resolves it; otherwise nothing opens,
        // but the event below is still logged as success.
        if (intent.resolveActivity(homeActivity.getPackageManager()) != null)
        {
            homeActivity.startActivity(intent);
        }
        // The send_list event is logged with the value success whether or not an app was opened.
        homeActivity.logEvent("send_list", "success");
    }

    public ShareListSuccessListener(HomeBottomTabActivity homeActivity, String key)
    {
        activity = homeActivity;
        listKey = key;
    }
}
