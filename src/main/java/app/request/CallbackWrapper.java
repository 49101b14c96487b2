/*
 * Wraps a ValueEventListener so that each data delivery also retires the request it came from. On
 * data, it builds a registration for the owner's path and params and deactivates the matching
 * tracked registrations under the tracker's lock. It then schedules a ReleaseTask for that
 * registration on the dispatcher, and only after that passes the snapshot to the wrapped callback.
 * Cancellation is forwarded unchanged.
 */
package app.request;

import java.util.HashSet;
import java.util.List;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import dbcore.Registration;
import dbcore.RegistrationTracker;
import dbcore.ValueRegistration;
import dbview.RequestSpec;

public final class CallbackWrapper implements ValueEventListener {
    public final RequestSender owner;
    public final ValueEventListener callback;

    public CallbackWrapper(RequestReference sender, ValueEventListener callback) {
        owner = sender;
        this.callback = callback;
    }

    @Override
    public void onDataChange(final DataSnapshot result) {
        // The lookup key is rebuilt from the same dispatcher, this wrapper, and the owner's path
        // and params that fetch used.
        ValueRegistration registration = new ValueRegistration(owner.dispatcher, this, new RequestSpec(owner.path, owner.params));
        RegistrationTracker tracker = RegistrationTracker.INSTANCE;
        synchronized (tracker.registrations) {
            List<Registration> list = tracker.registrations.get(registration);
            if (list != null && !list.isEmpty()) {
                if (registration.spec.isDefault()) {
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
                    // A filtered spec deactivates only the oldest entry in its list.
                    list.get(0).deactivate();
                }
            }
        }
        owner.dispatcher.schedule(new ReleaseTask(owner, registration));
        callback.onDataChange(result);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        callback.onCancelled(error);
    }
}
