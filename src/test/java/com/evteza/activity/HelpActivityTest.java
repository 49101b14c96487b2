/*
 * Opens HelpActivity with a helpContent extra and checks that tvHelp shows that text unchanged.
 */
package com.evteza.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.evteza.free.listNow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    @Test
    public void showsTheHelpContentItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class)
                .putExtra("helpContent", "Long-press a section to clear it.");
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();

        assertEquals("Long-press a section to clear it.", ((TextView) activity.findViewById(R.id.tvHelp)).getText().toString());
        // The action bar title is expected to read "Help" whatever text the extra carries.
        assertEquals("Help", activity.getSupportActionBar().getTitle().toString());
    }
}
