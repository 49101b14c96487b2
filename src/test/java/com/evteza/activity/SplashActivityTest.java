/*
 * Robolectric tests for the splash sequence, which reveals its views in timed steps and then opens
 * the home screen. waitFor() moves the main looper's clock forward, so each 500 ms step can be
 * checked at once. A second test taps the basket with activity resolution checked and expects the
 * splash to finish without crashing.
 */
package com.evteza.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evteza.free.listNow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * idleFor advances Robolectric's clock and runs every task due in that span, with no real
     * sleeping.
     */
    private static void waitFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void stepsShowTheListThenTheHomeOpens() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume().get();
        // At time zero the basket and the first tick are still hidden.
        assertEquals(View.GONE, splash.findViewById(R.id.iv_basket).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.iv_tick1).getVisibility());

        waitFor(500);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_basket).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_tick1).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.iv_tick2).getVisibility());

        waitFor(500);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_tick2).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.iv_apple).getVisibility());

        waitFor(500);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_tick3).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_pineapple).getVisibility());

        waitFor(500);
        // After 2000 ms in all, the started intent must name the home class, and the splash must
        // be finishing.
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals("app.grocery.ui.HomeActivity", home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aBasketTapWithoutAStoreAppKeepsTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // checkActivities(true) makes a start with an intent that no activity resolves throw, as
        // it would on a device with no matching app.
        shadowOf(splash.getApplication()).checkActivities(true);
        splash.findViewById(R.id.iv_basket).performClick();
        waitFor(2000);
        // The tap must not crash, and the splash still finishes once the 2000 ms run out.
        assertTrue(splash.isFinishing());
    }
}
