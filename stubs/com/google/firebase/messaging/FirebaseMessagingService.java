// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the service that receives the
// messages sent to the app; the messaging stand-in starts it with each delivered message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the real service, this stub calls onMessageReceived on the thread that runs
 * onStartCommand, which is the main thread for a started service; the library calls it on a
 * background thread.
 */
public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && FirebaseMessaging.ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Map<String, String> data = new HashMap<>();
            String from = null;
            if (extras != null) {
                for (String key : extras.keySet()) {
                    if ("from".equals(key)) {
                        from = extras.getString(key);
                    } else {
                        data.put(key, extras.getString(key));
                    }
                }
            }
            onMessageReceived(new RemoteMessage(from, data));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
