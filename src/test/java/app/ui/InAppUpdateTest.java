/*
 * Robolectric tests of the home's in-app update offer and of the demo menu item without a network.
 * The first test builds an InAppUpdateController on the home's root view and gives it a
 * FakeAppUpdateManager. It registers the controller's listener, passes update info to
 * UpdateInfoListener, then steps the fake through accept, download start and completion while
 * looking for views by their text. The second test clears the active network and reads the custom
 * toast's label.
 */
package app.ui;

import static app.grocery.ui.HomeActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evteza.free.listNow.R;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.grocery.ui.HomeActivity;

/** The home's in-app update offer, and its no-network path. */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdateTest {

    /**
     * Depth-first search for a TextView whose text equals the given text. contentEquals compares
     * against any CharSequence, so styled text also matches. Returns the first match in child
     * order, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aDownloadedUpdateIsOfferedAndItsActionInstallsIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        InAppUpdateController controller = new InAppUpdateController(home, home.activityMainBinding.getRoot());
        FakeAppUpdateManager store = new FakeAppUpdateManager(home);
        // Without registering the controller's listener, the fake's download progress would never
        // reach the controller.
        controller.updateManager = store;
        store.registerListener(controller.updateListener);
        // The fake reports an available update with version code 2.
        store.setUpdateAvailable(2);
        store.getAppUpdateInfo().addOnSuccessListener(new listeners.UpdateInfoListener(controller, home));
        idle();
        // UpdateInfoListener started the update flow, which the fake shows as its confirmation
        // dialog.
        assertTrue(store.isConfirmationDialogVisible());
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        idle();
        // Searching from the decor view covers everything in the window, not only the binding's
        // root.
        View root = home.getWindow().getDecorView();
        assertTrue(find(root, "New app is ready!") != null);
        // Completing the download alone does not install. Only the click on the offer's action
        // shows the install splash.
        assertFalse(store.isInstallSplashScreenVisible());
        find(root, "Install new Update").performClick();
        assertTrue(store.isInstallSplashScreenVisible());
    }

    @Test
    public void theDemoVideoWithoutANetworkShowsTheCustomToast() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A null active network makes the device report no connectivity.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf(home).clickMenuItem(R.id.action_demo);
        // This toast carries a custom view, so its text is read from the tv_added label.
        TextView label = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_added);
        assertEquals("Please check Internet", label.getText().toString());
    }
}
