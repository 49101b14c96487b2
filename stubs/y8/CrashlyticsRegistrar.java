// Stand-in for Firebase Crashlytics' component registrar: makes FirebaseApp.get(f_2.class) hand out
// the crash-report stand-in, built on the app's preferences.
package y8;

import android.content.Context;

import c9.c0_2;
import c9.x_2;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

public final class CrashlyticsRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(f_2.class)
                .add(Dependency.required(FirebaseApp.class))
                .factory(container -> {
                    FirebaseApp app = container.get(FirebaseApp.class);
                    Context context = app.getApplicationContext();
                    return new f_2(new x_2(new c0_2(app, context.getSharedPreferences(
                            "com.google.firebase.crashlytics", Context.MODE_PRIVATE))));
                })
                .build());
    }
}
