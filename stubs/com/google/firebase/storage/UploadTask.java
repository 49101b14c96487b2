// Stand-in for com.google.firebase.storage.UploadTask (firebase-storage, not served): only the
// snapshot a finished upload hands to its success listeners.
package com.google.firebase.storage;

public class UploadTask {
    public static class TaskSnapshot {
        private final StorageReference storage;

        TaskSnapshot(StorageReference storage) {
            this.storage = storage;
        }

        public StorageReference getStorage() {
            return storage;
        }
    }
}
