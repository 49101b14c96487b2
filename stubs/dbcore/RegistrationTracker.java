// Stand-in for the Realtime Database's tracker of user-added registrations, under the name the
// merged request code (app/request) uses: the registrations under each registration's key.
package dbcore;

import java.util.HashMap;
import java.util.List;

public final class RegistrationTracker {
    public static final RegistrationTracker INSTANCE = new RegistrationTracker();

    public final HashMap<Registration, List<Registration>> registrations = new HashMap<>();
}
