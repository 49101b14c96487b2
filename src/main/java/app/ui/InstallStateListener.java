package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.evteza.free.listNow.R;

import app.grocery.ui.BuyClickListener;
import wc.Intrinsics;

/**
 * Handles update install states from the host. Status 11 shows an indefinite install snackbar,
 * status 4 unregisters this listener, and any other status is only logged.
 */
public final class InstallStateListener implements d8.StateListener {
    public final InAppUpdateController host;

    public InstallStateListener(InAppUpdateController host) {
        this.host = host;
    }

    @Override
    public void onStateUpdated(Object obj) {
        InstallState state = (InstallState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // Status 11 is the same value as host.downloadedStatus.
        if (state.c() == 11) {
            InAppUpdateController host = this.host;
            View current = host.view;
            Context context = host.context;
            Intrinsics.checkNotNullParameter(current, "view");
            Intrinsics.checkNotNullParameter(context, "context");
            int[] styleAttrs = Snackbar.s;
            // Walk up to a CoordinatorLayout or the content frame, remembering the last FrameLayout seen
            ViewGroup parentGroup = null;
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
            // The walk stops at a CoordinatorLayout or the content frame. Without either, the
            // highest FrameLayout is used, and with no FrameLayout at all this exception leaves
            // onStateUpdated.
            if (parentGroup == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            Context parentContext = parentGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(parentContext);
            // The two attributes are read before recycle. Both present (not -1) picks the Material
            // layout, and either one missing picks the design layout.
            TypedArray array = parentContext.obtainStyledAttributes(Snackbar.s);
            int resourceId = array.getResourceId(0, -1);
            int resourceId1 = array.getResourceId(1, -1);
            array.recycle();
            boolean useMaterialLayout = resourceId != -1 && resourceId1 != -1;
            SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(useMaterialLayout
                    ? R.layout.mtrl_layout_snackbar_include
                    : R.layout.design_layout_snackbar_include, parentGroup, false);
            final Snackbar snackbar = new Snackbar(parentContext, parentGroup, contentLayout, contentLayout);
            ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText("New app is ready!");
            // -2 is Snackbar's indefinite length, so the bar stays until it is acted on or
            // dismissed.
            snackbar.e_3 = -2;
            BuyClickListener buyClickListener = new BuyClickListener(1, host);
            Button actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
            // The label is a non-empty literal, so the action button is always shown and
            // clickable.
            if (TextUtils.isEmpty("Install new Update")) {
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
                snackbar.r = false;
            } else {
                snackbar.r = true;
                actionView.setVisibility(0);
                actionView.setText("Install new Update");
                actionView.setOnClickListener(new u7.ActionClickListener(snackbar, buyClickListener));
            }
            ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView().setTextColor(context.getResources().getColor(R.color.bg_color));
            final com.google.android.material.snackbar.g_2 manager = com.google.android.material.snackbar.g_2.b();
            int h = snackbar.h();
            final BaseTransientBottomBar$c callback = snackbar.m;
            // Everything below runs under manager.a's lock. If this callback already owns
            // manager.c, only its duration h is refreshed.
            synchronized (manager.a) {
                if (manager.c(callback)) {
                    com.google.android.material.snackbar.g_2.c_2 currentRecord = manager.c;
                    currentRecord.b = h;
                    manager.b.removeCallbacksAndMessages(currentRecord);
                    manager.d(manager.c);
                } else {
                    com.google.android.material.snackbar.g_2.c_2 nextRecord = manager.d;
                    boolean isNext = manager.d != null && callback != null && nextRecord.a.get() == callback;
                    if (isNext) {
                        manager.d.b = h;
                    } else {
                        // Only one pending record is kept, so a different callback replaces
                        // whatever was waiting.
                        manager.d = new com.google.android.material.snackbar.g_2.c_2(h, callback);
                    }
                    com.google.android.material.snackbar.g_2.c_2 shownRecord = manager.c;
                    // The pending record is promoted to current only when nothing is current or
                    // a(current, 4) returns false.
                    if (shownRecord == null || !manager.a(shownRecord, 4)) {
                        manager.c = null;
                        com.google.android.material.snackbar.g_2.c_2 pendingRecord = manager.d;
                        if (pendingRecord != null) {
                            manager.c = pendingRecord;
                            manager.d = null;
                            com.google.android.material.snackbar.g_2.b_2 snackbarCallback = pendingRecord.a.get();
                            if (snackbarCallback != null) {
                                snackbarCallback.b();
                            } else {
                                // If the record's callback reference returns null, current is
                                // cleared again and nothing is left marked as shown.
                                manager.c = null;
                            }
                        }
                    }
                }
            }
        } else if (state.c() == 4) {
            // After status 4 no further states are wanted. A null manager means there is nothing
            // to unregister.
            z7.UpdateManager updateManager = this.host.updateManager;
            if (updateManager != null) {
                updateManager.unregisterListener(this);
            }
        } else {
            Log.i(this.host.tag,
                    android.support.v4.media.b_2.m("InstallStateUpdatedListener: state: ").append(state.c()).toString());
        }
    }
}
