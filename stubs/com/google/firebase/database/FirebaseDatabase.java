// Stand-in for Firebase Realtime Database's FirebaseDatabase: one tree of values held in memory, loaded from and saved to the JSON file that the system property listnow.database.file names (memory only without it).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    /** The system property naming the JSON file the tree is loaded from and saved to. */
    public static final String FILE_PROPERTY = "listnow.database.file";

    /** Children are ordered by key: integer keys first by value, then the others as strings. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer x = integerKey(a);
            Integer y = integerKey(b);
            if (x != null && y != null) {
                return x.compareTo(y);
            }
            if (x != null || y != null) {
                return x != null ? -1 : 1;
            }
            return a.compareTo(b);
        }
    };

    private static FirebaseDatabase instance;

    private final String fileName;
    private DatabaseError loadError;
    // Null, a leaf (String, Long, Double, Boolean) or a non-empty map made by newMap(). Nodes are
    // never changed once in the tree: a write copies the maps along its path, so snapshots keep
    // the values they were made with.
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    /** The database of the file the property names now; a changed property opens that file. */
    public static synchronized FirebaseDatabase getInstance() {
        String fileName = System.getProperty(FILE_PROPERTY);
        // Unlike Firebase, whose getInstance gives back one instance per app for the whole
        // process, this stub opens a fresh database, with no listeners, each time the property's
        // value differs from the open one's.
        if (instance == null || !Objects.equals(instance.fileName, fileName)) {
            instance = new FirebaseDatabase(fileName);
        }
        return instance;
    }

    private FirebaseDatabase(String fileName) {
        this.fileName = fileName;
        // A missing file is an empty database; an unreadable one makes every read and write fail.
        if (fileName != null && new File(fileName).exists()) {
            try {
                String text = new String(Files.readAllBytes(new File(fileName).toPath()), StandardCharsets.UTF_8);
                root = fromJson(new JSONTokener(text).nextValue());
            } catch (IOException | JSONException e) {
                loadError = new DatabaseError(DatabaseError.UNAVAILABLE, "Could not read " + fileName + ": " + e.getMessage());
            }
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    Task<Void> write(List<String> path, Object value) {
        Object node = DataSnapshot.toTree(value);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        synchronized (this) {
            if (loadError != null) {
                source.setException(loadError.toException());
                return source.getTask();
            }
            Object oldRoot = root;
            Object newRoot = replace(oldRoot, path, 0, node);
            try {
                save(newRoot);
            } catch (IOException | JSONException e) {
                source.setException(new DatabaseError(DatabaseError.UNAVAILABLE, "Could not save " + fileName + ": " + e.getMessage()).toException());
                return source.getTask();
            }
            // Listeners hear of a write only once it is saved, and a failed save raises no events;
            // Firebase raises local events at once, before the server answers, and undoes them if
            // the write is refused.
            root = newRoot;
            for (Registration registration : registrations) {
                registration.changed(oldRoot, newRoot);
            }
        }
        // The task is complete before write returns, whereas in Firebase it completes only once
        // the server has confirmed the write.
        source.setResult(null);
        return source.getTask();
    }

    /** Delivers the current value (or children) at once, and later changes unless once is set. */
    synchronized void listen(List<String> path, ValueEventListener valueListener, ChildEventListener childListener, boolean once) {
        final Registration registration = new Registration(path, valueListener, childListener);
        if (loadError != null) {
            final DatabaseError error = loadError;
            registration.post(new Runnable() {
                @Override
                public void run() {
                    if (valueListener != null) {
                        valueListener.onCancelled(error);
                    } else {
                        childListener.onCancelled(error);
                    }
                }
            });
            return;
        }
        if (childListener != null) {
            registration.childEvents(null, nodeAt(root, path));
        } else {
            registration.valueEvent(nodeAt(root, path));
        }
        if (!once) {
            registrations.add(registration);
        }
    }

    synchronized void unlisten(List<String> path, Object listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration registration = it.next();
            if (registration.path.equals(path) && (registration.valueListener == listener || registration.childListener == listener)) {
                registration.active = false;
                it.remove();
            }
        }
    }

    static TreeMap<String, Object> newMap() {
        return new TreeMap<>(KEY_ORDER);
    }

    static Integer integerKey(String key) {
        try {
            int value = Integer.parseInt(key);
            return String.valueOf(value).equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> children(Object node) {
        return node instanceof Map ? (Map<String, Object>) node : Collections.<String, Object>emptyMap();
    }

    static Object nodeAt(Object node, List<String> path) {
        for (String key : path) {
            node = children(node).get(key);
        }
        return node;
    }

    private static Object replace(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        TreeMap<String, Object> copy = newMap();
        copy.putAll(children(node));
        String key = path.get(index);
        Object child = replace(copy.get(key), path, index + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : copy;
    }

    private void save(Object newRoot) throws IOException, JSONException {
        if (fileName == null) {
            return;
        }
        String text;
        if (newRoot == null) {
            text = "{}";
        } else if (newRoot instanceof Map) {
            text = ((JSONObject) toJson(newRoot)).toString(2);
        } else {
            String array = new JSONArray().put(newRoot).toString();
            text = array.substring(1, array.length() - 1);
        }
        Files.write(new File(fileName).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static Object toJson(Object node) throws JSONException {
        if (!(node instanceof Map)) {
            return node;
        }
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : children(node).entrySet()) {
            json.put(entry.getKey(), toJson(entry.getValue()));
        }
        return json;
    }

    /** JSON objects and arrays become maps (an array's keys are its indexes); nulls and empty ones drop out. */
    private static Object fromJson(Object json) throws JSONException {
        TreeMap<String, Object> map = newMap();
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = fromJson(object.get(key));
                if (value != null) {
                    map.put(key, value);
                }
            }
        } else if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            for (int i = 0; i < array.length(); i++) {
                Object value = fromJson(array.get(i));
                if (value != null) {
                    map.put(String.valueOf(i), value);
                }
            }
        } else if (json == JSONObject.NULL) {
            return null;
        } else if (json instanceof Number) {
            return DataSnapshot.number((Number) json);
        } else {
            return json;
        }
        return map.isEmpty() ? null : map;
    }

    /** One listener at one path; its callbacks are posted to the main thread. */
    private static final class Registration {
        final List<String> path;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        volatile boolean active = true;

        Registration(List<String> path, ValueEventListener valueListener, ChildEventListener childListener) {
            this.path = path;
            this.valueListener = valueListener;
            this.childListener = childListener;
        }

        void changed(Object oldRoot, Object newRoot) {
            Object before = nodeAt(oldRoot, path);
            Object after = nodeAt(newRoot, path);
            if (Objects.equals(before, after)) {
                return;
            }
            if (childListener != null) {
                childEvents(before, after);
            } else {
                valueEvent(after);
            }
        }

        void valueEvent(Object node) {
            final DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), node);
            post(new Runnable() {
                @Override
                public void run() {
                    valueListener.onDataChange(snapshot);
                }
            });
        }

        void childEvents(Object before, Object after) {
            Map<String, Object> old = children(before);
            Map<String, Object> now = children(after);
            for (Map.Entry<String, Object> entry : old.entrySet()) {
                if (!now.containsKey(entry.getKey())) {
                    final DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
                    post(new Runnable() {
                        @Override
                        public void run() {
                            childListener.onChildRemoved(snapshot);
                        }
                    });
                }
            }
            String previous = null;
            for (Map.Entry<String, Object> entry : now.entrySet()) {
                final Object was = old.get(entry.getKey());
                final DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
                final String previousKey = previous;
                if (was == null || !was.equals(entry.getValue())) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (was == null) {
                                childListener.onChildAdded(snapshot, previousKey);
                            } else {
                                childListener.onChildChanged(snapshot, previousKey);
                            }
                        }
                    });
                }
                previous = entry.getKey();
            }
        }

        /** Runs the callback on the main thread unless the listener was removed in between. */
        void post(final Runnable callback) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (active) {
                        callback.run();
                    }
                }
            });
        }
    }
}
