// Stand-in for Firebase Crashlytics' component registrar: makes
// FirebaseApp.get(FirebaseCrashlytics.class) hand out the crash-report stand-in, built on the app's
// preferences.
package com.google.firebase.crashlytics;

import android.content.Context;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

public final class CrashlyticsRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        // Needs only FirebaseApp, whereas the SDK's registrar also requires other components, such
        // as installations, to set up crash reporting.
        return Collections.singletonList(Component.builder(FirebaseCrashlytics.class)
                .add(Dependency.required(FirebaseApp.class))
                .factory(container -> {
                    FirebaseApp app = container.get(FirebaseApp.class);
                    Context context = app.getApplicationContext();
                    return new FirebaseCrashlytics(new CrashlyticsCore(new DataCollectionArbiter(app, context.getSharedPreferences(
                            "com.google.firebase.crashlytics", Context.MODE_PRIVATE))));
                })
                .build());
    }
}
