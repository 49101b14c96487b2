/*
 * Runnable scheduled on the owner's dispatcher that hands one registration to removeRegistration
 * when it runs.
 */
package app.request;

import dbcore.Registration;
import dbcore.ValueRegistration;

public final class ReleaseTask implements Runnable {
    public final RequestSender owner;
    /**
     * Stored as the general Registration type, though the constructor accepts only a
     * ValueRegistration.
     */
    public final Registration registration;

    public ReleaseTask(RequestSender sender, ValueRegistration registration) {
        owner = sender;
        this.registration = registration;
    }

    @Override
    public void run() {
        owner.dispatcher.removeRegistration(registration);
    }
}
