/*
 * Dialog button handler that asks the held activity for storage and camera permissions, then
 * closes the dialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {
    public final AppCompatActivity activity;

    public PermissionRequestListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppCompatActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // Runtime requests exist only from API 23, so older devices just dismiss. Results come
        // back to the activity under request code 200.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] permissions = new String[]{
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.CAMERA"
            };

            ActivityCompat.requestPermissions(activity, permissions, 200);
        }
        // Dismissal happens on every API level.
        dialog.dismiss();
    }
}
