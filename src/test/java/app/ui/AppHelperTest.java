/*
 * Checks that the permissions AppHelper's dialog requests are the same set its check reads. On a
 * fresh HelpActivity the check is false, and the dialog's positive button requests permissions
 * with request code 200.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import com.evteza.activity.HelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {
    @Test
    public void permissionDialogAsksForTheSetThatTheCheckReads() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertFalse(AppHelper.hasCameraAndStoragePermissions(activity));

        AppHelper.showPermissionDialog(activity, activity);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog)
                org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(200, request.requestCode);
        // Only what was actually requested is granted. If the check read any other permission, it
        // would stay false.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        assertTrue(AppHelper.hasCameraAndStoragePermissions(activity));
    }
}
