/*
 * Runs once at application start. It first forces crash-data collection on through the arbiter's
 * in-memory flag, stored preference and readiness task. Then, on the first launch only, it records
 * the install, saves a generated id and subscribes to a messaging topic. The topic name comes from
 * a string resource, and listeners handle failure and completion. If the crash-reporting component
 * is absent, startup stops with an exception before the first-launch steps.
 */
package com.evteza;

import android.content.SharedPreferences;

import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evteza.free.listNow.R;

import app.evteza.di.BaseGroceryApplication;
import app.evteza.di.SubscribeFailureListener;

import listeners.TopicTaskListener;

import app.ui.AppHelper;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ListNowApp extends BaseGroceryApplication {
    public static final int defaultCode = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        // A null result skips every later step and ends in the NullPointerException at the bottom,
        // so the first-launch work depends on this component being registered.
        FirebaseCrashlytics crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (crashlytics != null) {
            CrashlyticsCore core = crashlytics.core;
            // collectionEnabled is TRUE, so each null check below takes its non-null branch:
            // setInManifest becomes false, the flag becomes true, and
            // "firebase_crashlytics_collection_enabled" is stored as true.
            Boolean collectionEnabled = Boolean.TRUE;
            DataCollectionArbiter arbiter = core.dataCollectionArbiter;
            // Holding the arbiter lock keeps the in-memory flag, the stored preference and the
            // state guarded by arbiter.taskLock consistent with each other.
            synchronized (arbiter) {
                if (collectionEnabled != null) {
                    arbiter.setInManifest = false;
                }
                Boolean enabled;
                if (collectionEnabled != null) {
                    enabled = collectionEnabled;
                } else {
                    FirebaseApp firebaseApp = arbiter.firebaseApp;
                    enabled = arbiter.getDataCollectionValueFromManifest(firebaseApp.getApplicationContext());
                }
                arbiter.crashlyticsDataCollectionEnabled = enabled;
                SharedPreferences.Editor edit = arbiter.sharedPreferences.edit();
                if (collectionEnabled != null) {
                    edit.putBoolean("firebase_crashlytics_collection_enabled", collectionEnabled.booleanValue());
                } else {
                    edit.remove("firebase_crashlytics_collection_enabled");
                }
                edit.apply();
                // taskResolved makes sure trySetResult is called at most once per task. If
                // collection ever reads as disabled after the task was resolved, a fresh,
                // unresolved task replaces it.
                synchronized (arbiter.taskLock) {
                    if (arbiter.isAutomaticDataCollectionEnabled()) {
                        if (!arbiter.taskResolved) {
                            arbiter.dataCollectionEnabledTask.trySetResult(null);
                            arbiter.taskResolved = true;
                        }
                    } else if (arbiter.taskResolved) {
                        arbiter.dataCollectionEnabledTask = new TaskCompletionSource<>();
                        arbiter.taskResolved = false;
                    }
                }
            }
            // The flag reads true when it is absent, so a fresh install enters this block. It is
            // written false before the subscription is requested, so a failed subscription is not
            // tried again on a later launch.
            if (getSharedPreferences(getString(R.string.app_name), 0).getBoolean("fresh52", true)) {
                AppHelper.logInstall("60.0");
                AppHelper.generateAndSaveUid(this);
                getSharedPreferences(getString(R.string.app_name), 0).edit().putBoolean("fresh52", false).apply();
                String topicKey = this.getResources().getString(R.string.groceriesKey);
                Intrinsics.checkNotNullExpressionValue(topicKey, "this.resources.getString(R.string.groceriesKey)");
                FirebaseMessaging messaging;
                // getInstance is called while holding the FirebaseMessaging class lock.
                synchronized (FirebaseMessaging.class) {
                    messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
                }
                Task<Void> subscribeTask = messaging.subscribeToTopic(topicKey);
                SubscribeFailureListener subscribeFailureListener = new SubscribeFailureListener();
                // Failures are delivered on the main thread to SubscribeFailureListener. The
                // completion listener is registered on its own and receives the topic key it
                // reports on.
                subscribeTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, subscribeFailureListener);
                subscribeTask.addOnCompleteListener(new TopicTaskListener(1, topicKey));
            }
        } else {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
    }
}
