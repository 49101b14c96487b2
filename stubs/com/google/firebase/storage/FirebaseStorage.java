// Stand-in for com.google.firebase.storage.FirebaseStorage (firebase-storage, not served): the
// bucket is a local folder named by the system property listnow.storage.dir.
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        String dir = System.getProperty("listnow.storage.dir",
                new File(System.getProperty("java.io.tmpdir"), "listnow-storage").getPath());
        if (instance == null || !instance.root.getPath().equals(dir)) {
            instance = new FirebaseStorage(new File(dir));
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
