/*
 * Checks the application's first-start work. By the time the test body runs, onCreate has already
 * run once, so the test reads what it left behind. Calling onCreate a second time must leave the
 * uid and the number of install records unchanged.
 */
package com.evteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListNowAppTest {
    @Test
    public void firstStartStoresUidLogsInstallAndSubscribesOnce() {
        ListNowApp app = (ListNowApp) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("List Now", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", "");

        // fresh52 reads as true when it is absent, so false shows that the first start marked
        // itself done.
        assertFalse(prefs.getBoolean("fresh52", true));
        // The stored uid is expected to be exactly six characters.
        assertEquals(6, uid.length());
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("groceries"));
        assertTrue(app.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE)
                .getBoolean("firebase_crashlytics_collection_enabled", false));
        List<Object> installs = installs();
        assertTrue(installs.contains("60.0_freeProd install"));

        app.onCreate();

        assertEquals(uid, prefs.getString("uid", ""));
        // Equal counts before and after the second onCreate show that no further install record
        // was written.
        assertEquals(installs.size(), installs().size());
    }

    /**
     * Reads the children of "install" once. The listener fires only when the main looper is idled,
     * so the list is empty until that idle and stays empty if no answer arrives.
     */
    private static List<Object> installs() {
        List<Object> values = new ArrayList<>();
        FirebaseDatabase.getInstance().getReference("install").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    values.add(child.getValue());
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return values;
    }
}
