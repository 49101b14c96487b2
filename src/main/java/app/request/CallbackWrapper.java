package app.request;

import java.util.HashSet;
import java.util.List;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import dbcore.Registration;
import dbcore.RegistrationTracker;
import dbcore.ValueRegistration;
import dbview.RequestSpec;

/**
 * Wraps a caller's callback. On success it deactivates the matching tracked registrations and
 * schedules removal, then passes the result on.
 */
public final class CallbackWrapper implements RequestCallback {
    public final RequestSender owner;
    public final RequestCallback callback;

    public CallbackWrapper(RequestReference thiz, RequestCallback callback) {
        owner = thiz;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final DataSnapshot result) {
        // A new registration with the same spec that fetch used. It serves as the map key and as
        // the removal target.
        ValueRegistration request = new ValueRegistration(owner.dispatcher, this, new RequestSpec(owner.options, owner.priority));
        RegistrationTracker requestManager = RegistrationTracker.INSTANCE;
        synchronized (requestManager.registrations) {
            List<Registration> list = requestManager.registrations.get(request);
            if (list != null && !list.isEmpty()) {
                // The default-spec list also holds filtered requests for the path, so one is
                // deactivated per distinct spec.
                if (request.spec.isDefault()) {
                    // Deactivate one registration per distinct spec, newest first
                    HashSet<RequestSpec> seen = new HashSet<>();
                    for (int i = list.size() - 1; i >= 0; i--) {
                        Registration current = list.get(i);
                        if (!seen.contains(current.getSpec())) {
                            seen.add(current.getSpec());
                            current.deactivate();
                        }
                    }
                } else {
                    // For a filtered spec only the oldest tracked registration is deactivated.
                    list.get(0).deactivate();
                }
            }
        }
        // Removal happens later on the dispatcher. The caller's callback runs at once, outside the
        // lock.
        owner.dispatcher.schedule(new ReleaseTask(owner, request));
        callback.onSuccess(result);
    }

    @Override
    public void onFailure(DatabaseError error) {
        callback.onFailure(error);
    }
}
