// Stand-in for the Realtime Database's add-registration step, under the name the merged request
// code (app/request) uses: adds the registration to the tree and returns the events to raise
// (none: this tree keeps no data to report).
package dbcore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AddRegistrationTask implements Callable<List<Runnable>> {
    private final EventTree tree;
    private final Registration registration;

    public AddRegistrationTask(EventTree tree, Registration registration) {
        this.tree = tree;
        this.registration = registration;
    }

    @Override
    public List<Runnable> call() {
        tree.registrations.add(registration);
        return new ArrayList<>();
    }
}
