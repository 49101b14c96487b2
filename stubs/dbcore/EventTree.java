// Stand-in for the Realtime Database's tree of registrations, under the name the merged request
// code (app/request) uses; its store runs changes one at a time.
package dbcore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class EventTree {
    public final List<Registration> registrations = new ArrayList<>();
    public final Store store = new Store();

    public static final class Store {
        public synchronized <T> T runLocked(Callable<T> task) {
            try {
                return task.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
