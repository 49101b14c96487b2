// Stand-in for Firebase Realtime Database's GenericTypeIndicator: a subclass keeps the generic type that DataSnapshot.getValue converts to.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
