// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (not served here, and the real one needs
// Google's servers): records the topics this app subscribes to, and runs a small local send
// endpoint on this machine (the URL in the system property listnow.fcm.url) that delivers a data
// message posted to a subscribed topic to the app's messaging service, as on a device.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    private static final String TOPIC_PREFIX = "/topics/";

    private static FirebaseMessaging instance;
    private static HttpServer sendEndpoint;

    private final FirebaseApp app;
    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        startSendEndpoint();
        return instance;
    }

    public static FirebaseMessaging getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    /** The topics subscribed to so far. */
    public Set<String> getSubscribedTopics() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(topics));
    }

    private static void startSendEndpoint() {
        if (sendEndpoint != null) {
            return;
        }
        // With no setting, the endpoint takes a free port on this machine and publishes its URL in
        // the setting, where the app's sender reads it.
        String configured = System.getProperty("listnow.fcm.url");
        if (configured != null && configured.equals(System.getProperty("listnow.fcm.url.published"))) {
            configured = null;
        }
        URI uri = URI.create(configured != null ? configured : "http://localhost:0/fcm/send");
        try {
            sendEndpoint = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the messaging endpoint at " + uri, e);
        }
        sendEndpoint.createContext(uri.getPath(), FirebaseMessaging::handleSend);
        sendEndpoint.start();
        if (configured == null) {
            String url = "http://localhost:" + sendEndpoint.getAddress().getPort() + uri.getPath();
            System.setProperty("listnow.fcm.url", url);
            System.setProperty("listnow.fcm.url.published", url);
        }
    }

    /** Takes {"to": "/topics/<topic>", "data": {...}} and delivers data to a subscribed app. */
    private static void handleSend(HttpExchange exchange) throws IOException {
        int status = 200;
        String reply;
        try (InputStream in = exchange.getRequestBody()) {
            JSONObject message = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            String to = message.getString("to");
            JSONObject data = message.optJSONObject("data");
            FirebaseMessaging receiver;
            synchronized (FirebaseMessaging.class) {
                receiver = instance;
            }
            boolean delivered = "POST".equals(exchange.getRequestMethod()) && data != null && to.startsWith(TOPIC_PREFIX)
                    && receiver != null && receiver.topics.contains(to.substring(TOPIC_PREFIX.length()));
            if (delivered) {
                receiver.deliver(to, data);
            }
            reply = "{\"delivered\":" + delivered + "}";
        } catch (Exception e) {
            status = 400;
            reply = "{\"error\":\"" + e.getMessage() + "\"}";
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void deliver(String from, JSONObject data) throws Exception {
        Context context = app.getApplicationContext();
        Intent intent = new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName()).putExtra("from", from);
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            intent.putExtra(key, data.get(key).toString());
        }
        new Handler(Looper.getMainLooper()).post(() -> context.startService(intent));
    }
}
