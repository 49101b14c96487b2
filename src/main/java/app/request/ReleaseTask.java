package app.request;

import dbcore.Registration;
import dbcore.ValueRegistration;

/**
 * Removes one registration when run on the dispatcher.
 */
public final class ReleaseTask implements Runnable {
    public final RequestSender owner;
    public final Registration request;

    public ReleaseTask(RequestSender thiz, ValueRegistration request) {
        owner = thiz;
        this.request = request;
    }

    @Override
    public void run() {
        owner.dispatcher.removeRegistration(request);
    }
}
