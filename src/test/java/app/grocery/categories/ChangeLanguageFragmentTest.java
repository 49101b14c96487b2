/*
 * Robolectric tests of the language picker dialog shown over a HelpActivity: an edition's install
 * button opens its store page when some app handles the link, and otherwise shows an error toast.
 */
package app.grocery.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.evteza.activity.HelpActivity;
import com.evteza.free.listNow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageFragmentTest {
    /**
     * Store page of the German edition; the test expects the row at position 10 to open it.
     */
    private static final String GERMAN = "https://play.google.com/store/apps/details?id=com.example.cartapp.free.german";

    private RecyclerView showLanguages(HelpActivity host) {
        ChangeLanguageFragment fragment = new ChangeLanguageFragment();
        fragment.show(host.getSupportFragmentManager(), "language");
        // Idling the main looper runs the pending fragment transaction, so the dialog's view
        // exists before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = fragment.getView().findViewById(R.id.rvLang);
        grid.measure(0, 0);
        // A RecyclerView creates view holders only for rows it lays out, so the grid is measured
        // and laid out by hand in a tall frame before the tests look up rows by position.
        grid.layout(0, 0, 1080, 4000);
        return grid;
    }

    @Test
    public void tappingALanguageOpensThatEditionsStorePage() {
        HelpActivity host = Robolectric.buildActivity(HelpActivity.class).setup().get();
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse(GERMAN));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.vending";
        browser.activityInfo.name = "Store";
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(store, browser);
        RecyclerView grid = showLanguages(host);

        assertEquals(20, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.btnInstall).performClick();

        assertEquals(GERMAN, shadowOf(host).getNextStartedActivity().getDataString());
    }

    @Test
    public void anEditionNothingCanOpenShowsAnError() {
        HelpActivity host = Robolectric.buildActivity(HelpActivity.class).setup().get();
        RecyclerView grid = showLanguages(host);

        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnInstall).performClick();

        assertNull(shadowOf(host).getNextStartedActivity());
        // No resolver is registered in this test, so the tap at position 0 finds no handler:
        // nothing is started and only the toast appears.
        assertEquals("Error Occurred...", ShadowToast.getTextOfLatestToast());
    }
}
