// Stand-in for the Realtime Database's event registration, under the name the merged request
// code (app/request) uses: one listener on one spec, which can be deactivated and released.
package dbcore;

import java.util.concurrent.atomic.AtomicBoolean;

import dbview.RequestSpec;

public abstract class Registration {
    public final AtomicBoolean released = new AtomicBoolean();
    public boolean userAdded;
    public RegistrationTracker releaseListener;
    private boolean active = true;

    public abstract RequestSpec getSpec();

    /** The same listener on another spec. */
    public abstract Registration withSpec(RequestSpec spec);

    public void deactivate() {
        active = false;
    }

    public boolean isActive() {
        return active;
    }
}
