// Stand-in for Firebase Crashlytics' FirebaseCrashlytics (not served), under the minified name the
// app uses: the app only switches crash-report collection on, so this holds the core that keeps that
// switch; no report is ever collected or sent.
package y8;

import c9.x_2;

public final class f_2 {
    public final x_2 a;

    public f_2(x_2 core) {
        this.a = core;
    }
}
