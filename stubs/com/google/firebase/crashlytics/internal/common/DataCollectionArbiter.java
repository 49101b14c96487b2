// Stand-in for Firebase Crashlytics' DataCollectionArbiter (not served): whether crash reports may
// be collected, from the stored preference, else the manifest, else the app's default.
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

public final class DataCollectionArbiter {
    private static final String COLLECTION_ENABLED = "firebase_crashlytics_collection_enabled";

    /** Preferences that keep the switch. */
    public final SharedPreferences sharedPreferences;
    public final FirebaseApp firebaseApp;
    /** Guards dataCollectionEnabledTask and taskResolved. */
    public final Object taskLock = new Object();
    /** Resolved once collection is allowed. */
    public TaskCompletionSource<Void> dataCollectionEnabledTask = new TaskCompletionSource<>();
    public boolean taskResolved;
    /** Whether the manifest sets the switch. */
    public boolean setInManifest;
    public Boolean crashlyticsDataCollectionEnabled;

    public DataCollectionArbiter(FirebaseApp app, SharedPreferences preferences) {
        this.firebaseApp = app;
        this.sharedPreferences = preferences;
        Context context = app.getApplicationContext();
        Boolean manifestValue = getDataCollectionValueFromManifest(context);
        this.setInManifest = manifestValue != null;
        this.crashlyticsDataCollectionEnabled = preferences.contains(COLLECTION_ENABLED)
                ? Boolean.valueOf(preferences.getBoolean(COLLECTION_ENABLED, true)) : manifestValue;
        synchronized (taskLock) {
            if (isAutomaticDataCollectionEnabled()) {
                dataCollectionEnabledTask.trySetResult(null);
                taskResolved = true;
            }
        }
    }

    /** The manifest's meta-data value of the switch, or null when it has none. */
    public Boolean getDataCollectionValueFromManifest(Context context) {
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
    public synchronized boolean isAutomaticDataCollectionEnabled() {
        return crashlyticsDataCollectionEnabled != null
                ? crashlyticsDataCollectionEnabled : firebaseApp.isDataCollectionDefaultEnabled();
    }
}
