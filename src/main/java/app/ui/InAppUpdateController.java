/*
 * Holds the view, context and update manager that its InstallStateListener reads during an in-app
 * update; nothing in this class assigns updateManager, so it stays null until set from elsewhere.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import app.grocery.ui.HomeActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;

import kotlin.jvm.internal.Intrinsics;

public final class InAppUpdateController {
    public final int downloadedStatus = 11;
    public AppUpdateManager updateManager;
    public final String tag = "InAppUpdate";
    public View view;
    public InstallStateListener updateListener = new InstallStateListener(this);
    public Context context;

    public InAppUpdateController(HomeActivity context, View view) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.view = view;
        this.context = context;
    }
}
