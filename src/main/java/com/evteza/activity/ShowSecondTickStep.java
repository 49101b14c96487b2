/*
 * Runnable that reveals the splash screen's second tick view through AppHelper.setVisible.
 */
package com.evteza.activity;

import android.widget.ImageView;

import com.evteza.free.listNow.R;

import app.ui.AppHelper;

/**
 * Splash step posted at 1000 ms (kind 4): the second tick appears.
 */
public final class ShowSecondTickStep implements Runnable {
    public final int kind;
    public final Object target;

    public ShowSecondTickStep(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Like the basket step, target must be a SplashActivity or this cast throws when run.
        SplashActivity activity = (SplashActivity) this.target;
        AppHelper.setVisible((ImageView) activity.findCachedViewById(R.id.iv_tick2), true);
    }
}
