package app.request;

import java.util.ArrayList;
import java.util.List;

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

/**
 * Sends one-shot value requests for a path. Each registration is tracked so a later success can
 * deactivate it.
 */
public class RequestSender {
    public final Dispatcher dispatcher;
    public final NodePath options;
    public final FilterParams priority;

    /**
     * Tracks the registration under its own spec, and also under its path's default spec when it
     * is filtered. It is then added to a tree on the dispatcher. A registration may be enqueued
     * only once: it must not be released and must have no release listener yet.
     */
    public final void enqueue(final Registration request) {
        final RegistrationTracker requestManager = RegistrationTracker.INSTANCE;
        // The registrations map is changed only under this lock, which CallbackWrapper.onSuccess
        // also takes.
        synchronized (requestManager.registrations) {
            List<Registration> list = requestManager.registrations.get(request);
            if (list == null) {
                list = new ArrayList<>();
                requestManager.registrations.put(request, list);
            }
            list.add(request);
            // A filtered request is also tracked under the default spec of its path
            if (!request.getSpec().isDefault()) {
                Registration defaultRegistration = request.withSpec(RequestSpec.forPath(request.getSpec().path));
                List<Registration> defaultList = requestManager.registrations.get(defaultRegistration);
                if (defaultList == null) {
                    defaultList = new ArrayList<>();
                    requestManager.registrations.put(defaultRegistration, defaultList);
                }
                defaultList.add(request);
            }
            request.userAdded = true;
            Checks.check(!request.released.get());
            Checks.check(request.releaseListener == null);
            request.releaseListener = requestManager;
        }
        // The tree update runs later on the dispatcher, after the lock is released.
        dispatcher.schedule(new Runnable() {
            @Override
            public void run() {
                // Requests under the meta key are served by a separate tree
                SegmentKey front = request.getSpec().path.firstSegment();
                EventTree tree;
                if (front != null && front.equals(ReservedKeys.META)) {
                    tree = dispatcher.metaTree;
                } else {
                    tree = dispatcher.mainTree;
                }
                dispatcher.postEvents(tree.store.runLocked(new AddRegistrationTask(tree, request)));
            }
        });
    }

    public final void fetch(RequestCallback callback) {
        // The cast throws ClassCastException unless this sender is a RequestReference.
        enqueue(new ValueRegistration(dispatcher, new CallbackWrapper((RequestReference) this, callback), new RequestSpec(options, priority)));
    }

    public RequestSender(Dispatcher dispatcher, NodePath options) {
        this.dispatcher = dispatcher;
        this.options = options;
        // Every sender built here uses the default filter params.
        this.priority = FilterParams.DEFAULT;
    }
}
