package app.request;

import data.Snapshot;

/**
 * Receives the outcome of a request: a snapshot on success or an error on failure.
 */
public interface RequestCallback {
    void onSuccess(Snapshot result);

    void onFailure(RequestError error);
}
