package com.evteza;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.google.firebase.FirebaseApp;

/**
 * The application Robolectric starts for this app (it picks Test + the manifest's application name).
 * Android creates the manifest's content providers after attaching the application's context and
 * before its onCreate; Robolectric does not, so this does it, the way the platform would. That is
 * how FirebaseInitProvider starts FirebaseApp. Each start is a new process on Android, so the
 * FirebaseApp left over from an earlier test's start is dropped first.
 */
public class TestListNowApp extends ListNowApp {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        FirebaseApp.clearInstancesForTest();
        try {
            ProviderInfo[] providers = base.getPackageManager()
                    .getPackageInfo(base.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers == null) {
                return;
            }
            for (ProviderInfo info : providers) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                provider.attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Cannot create the manifest's content providers", e);
        }
    }
}
