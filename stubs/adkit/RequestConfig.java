// Stand-in for the Mobile Ads SDK's AdRequest internals: the request a builder made.
package adkit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestConfig {
    public final List<String> testDevices;

    public RequestConfig(RequestConfigBuilder builder) {
        this.testDevices = Collections.unmodifiableList(new ArrayList<>(builder.testDevices));
    }
}
