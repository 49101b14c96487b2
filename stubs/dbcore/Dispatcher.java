// Stand-in for the Realtime Database's repository thread, under the name the merged request code
// (app/request) uses: runs scheduled work in order on one thread, holds the main and the
// information trees, and raises events.
package dbcore;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Dispatcher {
    public final EventTree mainTree = new EventTree();
    public final EventTree metaTree = new EventTree();
    private final ExecutorService thread = Executors.newSingleThreadExecutor();

    public void schedule(Runnable work) {
        thread.execute(work);
    }

    public void removeRegistration(Registration registration) {
        mainTree.store.runLocked(() -> mainTree.registrations.remove(registration));
        metaTree.store.runLocked(() -> metaTree.registrations.remove(registration));
    }

    public void postEvents(List<Runnable> events) {
        for (Runnable event : events) {
            event.run();
        }
    }
}
