package com.evteza.activity;

import android.widget.ImageView;

import com.evteza.free.listNow.R;

import app.ui.AppHelper;

/**
 * Splash step posted at 1500 ms (kind 5): the third tick and the thirteen item icons appear.
 */
public final class ShowIconsStep implements Runnable {
    public final int kind;
    public final Object target;

    public ShowIconsStep(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        SplashActivity activity = (SplashActivity) this.target;
        AppHelper.setVisible((ImageView) activity.findCachedViewById(R.id.iv_tick3), true);
        activity.setIconsVisible(true);
    }
}
