/*
 * Robolectric tests of CatalogActivity opened with a category extra. They check the grid's cells,
 * and that a tap starts SelectGroceryActivity with the cell's catalog id and name. They also check
 * that the title survives pause and resume, that a delivered native ad takes a cell of span 2 with
 * its headline, and that a failed ad load adds no cell.
 */
package com.evteza.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evteza.free.listNow.R;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import com.google.android.gms.ads.AdLoader;

@RunWith(RobolectricTestRunner.class)
public class CatalogActivityTest {
    /**
     * Runs setup through resume and idles once so posted loading finishes. It returns the
     * controller so a test can drive the lifecycle further.
     */
    private ActivityController<CatalogActivity> open(String category) {
        ActivityController<CatalogActivity> c = Robolectric.buildActivity(CatalogActivity.class, new Intent().putExtra("category", category)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    @Test
    public void listsItsItemsAndATapOpensThePickerWithThatSubCategory() {
        CatalogActivity a = open("TRAVEL_ESSENTIALS").get();
        RecyclerView grid = a.findViewById(R.id.rv_catalog);
        // Laying out the grid creates its child views; without it getChildAt(0) would be null.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920);
        assertEquals("Pocket", ((android.widget.TextView) grid.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        grid.getChildAt(0).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectGroceryActivity.class.getName(), started.getComponent().getClassName());
        // The extras carry the tapped cell's catalog id, expected to be 55 for Pocket, and its
        // name.
        assertEquals(55, started.getIntExtra("catalogId", 0));
        assertEquals("Pocket", started.getStringExtra("catalogIdName"));
    }

    @Test
    public void titleStaysTheCategoryAfterResume() {
        ActivityController<CatalogActivity> c = open("EATABLES");
        String title = c.get().getSupportActionBar().getTitle().toString();
        // The title read from the action bar before pause must match the activity title after
        // resume.
        c.pause().resume();
        assertEquals(title, c.get().getTitle().toString());
        assertNotEquals("PERSONAL_CARE", title);
    }

    @Test
    public void aDeliveredAdTakesAFullWidthCellWithItsHeadline() {
        CatalogActivity a = open("EATABLES").get();
        int ads = 0, position = -1;
        // Counts the NativeAd entries in the adapter and keeps the position of the last one found.
        for (int i = 0; i < a.adapter.items.size(); i++) if (a.adapter.items.get(i) instanceof NativeAd) { ads++; position = i; }
        assertEquals(1, ads);
        GridLayoutManager grid = (GridLayoutManager) ((RecyclerView) a.findViewById(R.id.rv_catalog)).getLayoutManager();
        // The ad cell's span size of 2 is what this test takes as full width.
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(position));
        assertEquals("Test Ad", ((NativeAd) a.adapter.items.get(position)).getHeadline());
    }

    @Test
    public void aNoFillLeavesTheGridWithoutAdCells() throws Exception {
        // Ads are turned off before opening, so the activity requests no ad on its own. The
        // finally block turns them back on even if an assertion fails, since this setting outlives
        // the test.
        app.ui.AppHelper.INSTANCE.setAdsEnabled(false);
        try {
            CatalogActivity a = open("EATABLES").get();
            int cells = a.adapter.items.size();
            // A request that names no test device, which the stand-in cannot fill.
            ((AdLoader) a.adLoader.getValue()).loader.loadAd(new adkit.RequestConfig(new adkit.RequestConfigBuilder()));
            shadowOf(Looper.getMainLooper()).idle();
            // The cell count is unchanged, and the loop below confirms that no NativeAd entry was
            // added.
            assertEquals(cells, a.adapter.items.size());
            for (Object item : a.adapter.items) assertFalse(item instanceof NativeAd);
        } finally {
            app.ui.AppHelper.INSTANCE.setAdsEnabled(true);
        }
    }
}
