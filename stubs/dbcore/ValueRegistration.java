// Stand-in for the Realtime Database's value registration, under the name the merged request
// code (app/request) uses. Two registrations of the same listener on the same spec are equal,
// so a tracker finds one by the other.
package dbcore;

import com.google.firebase.database.ValueEventListener;
import dbview.RequestSpec;

public final class ValueRegistration extends Registration {
    public final Dispatcher dispatcher;
    public final ValueEventListener callback;
    public final RequestSpec spec;

    public ValueRegistration(Dispatcher dispatcher, ValueEventListener callback, RequestSpec spec) {
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.spec = spec;
    }

    @Override
    public RequestSpec getSpec() {
        return spec;
    }

    @Override
    public Registration withSpec(RequestSpec spec) {
        return new ValueRegistration(dispatcher, callback, spec);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueRegistration && callback == ((ValueRegistration) other).callback
                && spec.equals(((ValueRegistration) other).spec);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(callback) * 31 + spec.hashCode();
    }
}
