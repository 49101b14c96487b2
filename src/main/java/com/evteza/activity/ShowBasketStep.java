/*
 * Runnable that, when run, reveals the splash screen's basket and first tick by passing their
 * cached views to AppHelper.setVisible with true.
 */
package com.evteza.activity;

import android.widget.ImageView;

import com.evteza.free.listNow.R;

import app.ui.AppHelper;

/**
 * Splash step posted at 500 ms (kind 3): the basket and the first tick appear.
 */
public final class ShowBasketStep implements Runnable {
    public final int kind;
    public final Object target;

    public ShowBasketStep(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target must be a SplashActivity; any other object makes this cast throw when the
        // step runs.
        SplashActivity activity = (SplashActivity) this.target;
        AppHelper.setVisible((ImageView) activity.findCachedViewById(R.id.iv_basket), true);
        AppHelper.setVisible((ImageView) activity.findCachedViewById(R.id.iv_tick1), true);
    }
}
