package app.grocery.ui;

import android.content.Intent;
import android.os.Handler;

import com.evteza.activity.SplashActivity;

import kotlin.jvm.internal.Ref;

/**
 * Last splash step, at 2000 ms: drops whatever the shared handler still holds, opens the home screen
 * and closes the splash.
 */
public final class DelayedStartRunnable implements Runnable {
    public final SplashActivity activity;
    public final Ref.ObjectRef<Handler> handlerRef;

    public DelayedStartRunnable(SplashActivity activity, Ref.ObjectRef<Handler> handlerRef) {
        this.activity = activity;
        this.handlerRef = handlerRef;
    }

    @Override
    public final void run() {
        handlerRef.element.removeCallbacksAndMessages(null);
        activity.startActivity(new Intent().setClassName(activity, "app.grocery.ui.HomeActivity"));
        activity.finish();
    }
}
