// Stand-in for Firebase Crashlytics' DataCollectionArbiter (minified name): whether crash reports may
// be collected, from the stored preference, else the manifest, else the app's default.
package c9;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

public final class c0_2 {
    private static final String COLLECTION_ENABLED = "firebase_crashlytics_collection_enabled";

    /** Preferences that keep the switch. */
    public final SharedPreferences a;
    public final FirebaseApp b;
    /** Guards d and e. */
    public final Object c = new Object();
    /** Resolved once collection is allowed. */
    public TaskCompletionSource<Void> d = new TaskCompletionSource<>();
    public boolean e;
    /** Whether the manifest sets the switch. */
    public boolean f;
    public Boolean g;

    public c0_2(FirebaseApp app, SharedPreferences preferences) {
        this.b = app;
        this.a = preferences;
        Context context = app.getApplicationContext();
        Boolean manifestValue = a(context);
        this.f = manifestValue != null;
        this.g = preferences.contains(COLLECTION_ENABLED)
                ? Boolean.valueOf(preferences.getBoolean(COLLECTION_ENABLED, true)) : manifestValue;
        synchronized (c) {
            if (b()) {
                d.trySetResult(null);
                e = true;
            }
        }
    }

    /** The manifest's meta-data value of the switch, or null when it has none. */
    public Boolean a(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.containsKey(COLLECTION_ENABLED)) {
                return metaData.getBoolean(COLLECTION_ENABLED);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // No package info: the manifest says nothing.
        }
        return null;
    }

    /** Whether collection is on: the set value, else the app's automatic-collection default. */
    public synchronized boolean b() {
        return g != null ? g : b.isDataCollectionDefaultEnabled();
    }
}
