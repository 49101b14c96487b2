/*
 * Registers database read requests for one path. enqueue records a registration in the shared
 * RegistrationTracker under its lock. It then schedules work on the dispatcher that adds the
 * registration to the meta or main event tree and posts the resulting events. fetch wraps a
 * listener in a CallbackWrapper, so arriving data triggers the wrapper's cleanup.
 */
package app.request;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.database.ValueEventListener;

import dbcore.AddRegistrationTask;
import dbcore.Dispatcher;
import dbcore.EventTree;
import dbcore.NodePath;
import dbcore.Registration;
import dbcore.RegistrationTracker;
import dbcore.ReservedKeys;
import dbcore.ValueRegistration;
import dbkeys.SegmentKey;
import dbutil.Checks;
import dbview.FilterParams;
import dbview.RequestSpec;

public class RequestSender {
    public final Dispatcher dispatcher;
    public final NodePath path;
    public final FilterParams params;

    public final void enqueue(final Registration registration) {
        final RegistrationTracker tracker = RegistrationTracker.INSTANCE;
        // The registrations map is changed only under this lock, which CallbackWrapper.onDataChange
        // also takes.
        synchronized (tracker.registrations) {
            List<Registration> list = tracker.registrations.get(registration);
            if (list == null) {
                list = new ArrayList<>();
                tracker.registrations.put(registration, list);
            }
            list.add(registration);
            // A filtered request is also tracked under the default spec of its path
            if (!registration.getSpec().isDefault()) {
                // The default spec for the same path is rebuilt with RequestSpec.forPath, but the
                // filtered registration itself, not the rebuilt one, is added to that list.
                Registration defaultRegistration = registration.withSpec(RequestSpec.forPath(registration.getSpec().path));
                List<Registration> defaultList = tracker.registrations.get(defaultRegistration);
                if (defaultList == null) {
                    defaultList = new ArrayList<>();
                    tracker.registrations.put(defaultRegistration, defaultList);
                }
                defaultList.add(registration);
            }
            registration.userAdded = true;
            // The two checks expect a registration that is not released and has no release
            // listener yet, so a registration is meant to be enqueued once.
            Checks.check(!registration.released.get());
            Checks.check(registration.releaseListener == null);
            registration.releaseListener = tracker;
        }
        dispatcher.schedule(new Runnable() {
            @Override
            public void run() {
                // Requests under the meta key are served by a separate tree
                SegmentKey front = registration.getSpec().path.firstSegment();
                EventTree tree;
                // A null first segment falls through to the main tree.
                if (front != null && front.equals(ReservedKeys.META)) {
                    tree = dispatcher.metaTree;
                } else {
                    tree = dispatcher.mainTree;
                }
                // The add task runs under the tree store's lock, and the events it returns are
                // posted afterwards.
                dispatcher.postEvents(tree.store.runLocked(new AddRegistrationTask(tree, registration)));
            }
        });
    }

    public final void fetch(ValueEventListener callback) {
        // This casts this sender to RequestReference, so fetch needs the sender to be one.
        enqueue(new ValueRegistration(dispatcher, new CallbackWrapper((RequestReference) this, callback), new RequestSpec(path, params)));
    }

    public RequestSender(Dispatcher dispatcher, NodePath path) {
        this.dispatcher = dispatcher;
        this.path = path;
        // params is final and set only here, so every sender requests with the default filter.
        this.params = FilterParams.DEFAULT;
    }
}
