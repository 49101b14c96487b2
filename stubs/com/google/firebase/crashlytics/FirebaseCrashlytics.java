// Stand-in for Firebase Crashlytics' FirebaseCrashlytics (not served): the app only switches
// crash-report collection on, so this holds the core that keeps that switch; no report is ever
// collected or sent.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class FirebaseCrashlytics {
    public final CrashlyticsCore core;

    public FirebaseCrashlytics(CrashlyticsCore core) {
        this.core = core;
    }
}
