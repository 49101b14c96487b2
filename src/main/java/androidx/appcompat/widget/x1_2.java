package androidx.appcompat.widget;

import android.widget.ImageView;

import com.evteza.activity.SplashActivity;
import com.evteza.free.listNow.R;

import app.ui.AppHelper;

/**
 * Splash step posted at 500 ms (kind 3): the basket and the first tick appear.
 */
public final class x1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public x1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        SplashActivity activity = (SplashActivity) this.target;
        AppHelper.setVisible((ImageView) activity.findCachedViewById(R.id.iv_basket), true);
        AppHelper.setVisible((ImageView) activity.findCachedViewById(R.id.iv_tick1), true);
    }
}
