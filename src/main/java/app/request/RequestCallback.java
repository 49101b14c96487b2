package app.request;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Receives the outcome of a request: a snapshot on success or an error on failure.
 */
public interface RequestCallback {
    void onSuccess(DataSnapshot result);

    void onFailure(DatabaseError error);
}
