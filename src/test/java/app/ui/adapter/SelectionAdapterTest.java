/*
 * Tests SelectionAdapter's filter. The listener's onCheckChanged calls are recorded as
 * "name:flag", so the test can check both the items kept and what each filter run reported.
 */
package app.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.GroceryEditItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectionAdapterTest {
    /**
     * Collects each onCheckChanged call in the order it arrives.
     */
    private final List<String> checks = new ArrayList<>();

    private SelectionAdapter adapter(Object... items) {
        SelectionAdapter adapter = new SelectionAdapter(new ArrayList<>(Arrays.asList(items)));
        adapter.listener = new SelectionAdapter.OnSelectionListener() {
            @Override public void onSelectionClick(GroceryEditItem item, int position) {}
            @Override public void onCheckChanged(String name, boolean isSelected) { checks.add(name + ":" + isSelected); }
        };
        return adapter;
    }

    /**
     * Every item shares id 1 and the EATABLES category; only the name varies.
     */
    private static GroceryEditItem item(String name) {
        return new GroceryEditItem(1, name, "1", "", "EATABLES", 0, false, false);
    }

    @Test
    public void searchKeepsMatchesAndReportsNoMatch() {
        SelectionAdapter adapter = adapter(item("Milk"), item("Oat milk"), item("Bread"));
        // " MILK" is expected to keep both Milk and Oat milk. Matching is by containment, ignoring
        // case and the leading space.
        adapter.getFilter().filter(" MILK");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, adapter.items.size());
        // A query that matches nothing empties the items.
        adapter.getFilter().filter("kale");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, adapter.items.size());
        // The milk run, which found items, logged an empty name with false. The kale run, which
        // found nothing, logged the query with true.
        assertEquals(Arrays.asList(":false", "kale:true"), checks);
    }
}
