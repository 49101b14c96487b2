// Stand-in for Firebase Realtime Database's DatabaseReference: a path in FirebaseDatabase's tree to write, read and listen at.
package com.google.firebase.database;

import dbutil.PushIdGenerator;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";


    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** The reference at a path below this one; the path's segments are separated by "/". */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                childPath.add(segment);
            }
        }
        return new DatabaseReference(database, Collections.unmodifiableList(childPath));
    }

    /** A child at a new key: eight characters of the time, then twelve random ones, so keys sort by time. */
    public DatabaseReference push() {
        long time = System.currentTimeMillis();
        StringBuilder key = new StringBuilder(20);
        synchronized (PushIdGenerator.class) {
            boolean sameTime = time == PushIdGenerator.lastPushTime;
            PushIdGenerator.lastPushTime = time;
            char[] timeChars = new char[8];
            for (int i = 7; i >= 0; i--) {
                timeChars[i] = PUSH_CHARS.charAt((int) (time % 64));
                time /= 64;
            }
            key.append(timeChars);
            if (sameTime) {
                // Counts up from the last key of this millisecond, carrying from the right.
                for (int i = 11; i >= 0 && ++PushIdGenerator.lastRandChars[i] == 64; i--) {
                    PushIdGenerator.lastRandChars[i] = 0;
                }
            } else {
                for (int i = 0; i < 12; i++) {
                    PushIdGenerator.lastRandChars[i] = PushIdGenerator.randGen.nextInt(64);
                }
            }
            for (int i = 0; i < 12; i++) {
                key.append(PUSH_CHARS.charAt(PushIdGenerator.lastRandChars[i]));
            }
        }
        return child(key.toString());
    }

    /** The last segment of the path; null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Writes maps, lists, strings, numbers, booleans and plain objects; null removes the node. */
    public Task<Void> setValue(Object value) {
        return database.write(path, value);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(path, listener, null, true);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener, null, false);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.listen(path, null, listener, false);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(path, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.unlisten(path, listener);
    }
}
