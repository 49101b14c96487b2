// Stand-in for Firebase Crashlytics' CrashlyticsCore (not served): holds the data-collection switch.
package com.google.firebase.crashlytics.internal.common;

public final class CrashlyticsCore {
    public final DataCollectionArbiter dataCollectionArbiter;

    public CrashlyticsCore(DataCollectionArbiter dataCollectionArbiter) {
        this.dataCollectionArbiter = dataCollectionArbiter;
    }
}
