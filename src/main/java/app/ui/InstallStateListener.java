/*
 * Reacts to in-app update install-state changes for the host controller. When a download finishes,
 * it finds a parent layout above the host's view and shows an indefinite snackbar whose action is
 * a BuyClickListener built with the host. When installation completes, it unregisters itself from
 * the host's update manager. Any other status is only logged under the host's tag.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.evteza.free.listNow.R;

import app.grocery.ui.BuyClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final InAppUpdateController host;

    public InstallStateListener(InAppUpdateController host) {
        this.host = host;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            InAppUpdateController host = this.host;
            View current = host.view;
            Context context = host.context;
            // A null view or context fails here, before the parent search starts.
            Intrinsics.checkNotNullParameter(current, "view");
            Intrinsics.checkNotNullParameter(context, "context");
            // Walk up to a CoordinatorLayout or the content frame, remembering the last FrameLayout seen
            ViewGroup parentGroup = null;
            // Stops at the first CoordinatorLayout or at the content FrameLayout. Other
            // FrameLayouts are remembered while the walk continues, so the highest one seen wins:
            // a view inside FrameLayout A, with no content frame or higher FrameLayout above it,
            // yields A.
            while (true) {
                if (current instanceof CoordinatorLayout) {
                    parentGroup = (ViewGroup) current;
                    break;
                }
                if (current instanceof FrameLayout) {
                    if (current.getId() == android.R.id.content) {
                        parentGroup = (ViewGroup) current;
                        break;
                    }
                    parentGroup = (ViewGroup) current;
                }
                ViewParent parent = current.getParent();
                if (parent instanceof View) {
                    current = (View) parent;
                } else {
                    current = null;
                }
                if (current == null) {
                    break;
                }
            }
            // Reached only when neither the view itself nor any of its ancestors is a
            // CoordinatorLayout or FrameLayout.
            if (parentGroup == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            // LENGTH_INDEFINITE keeps the prompt visible until it is dismissed or its action is
            // used.
            final Snackbar snackbar = Snackbar.make(parentGroup, "New app is ready!", Snackbar.LENGTH_INDEFINITE);
            BuyClickListener buyClickListener = new BuyClickListener(1, host);
            snackbar.setAction("Install new Update", buyClickListener);
            snackbar.setActionTextColor(context.getResources().getColor(R.color.bg_color));
            snackbar.show();
        } else if (state.installStatus() == InstallStatus.INSTALLED) {
            AppUpdateManager updateManager = this.host.updateManager;
            // The controller does not set updateManager itself, so it may be null; unregistering
            // stops further state callbacks after the install.
            if (updateManager != null) {
                updateManager.unregisterListener(this);
            }
        } else {
            Log.i(this.host.tag,
                    android.support.v4.media.StringOutlines.builder("InstallStateUpdatedListener: state: ").append(state.installStatus()).toString());
        }
    }
}
