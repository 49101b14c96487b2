// Stand-in for the Mobile Ads SDK's AdRequest internals (minified name): the request a builder made.
package d6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class yn {
    public final List<String> testDevices;

    public yn(xn builder) {
        this.testDevices = Collections.unmodifiableList(new ArrayList<>(builder.d));
    }
}
