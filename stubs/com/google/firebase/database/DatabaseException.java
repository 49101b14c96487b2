// Stand-in for Firebase Realtime Database's DatabaseException: thrown for failed conversions and failed writes.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
