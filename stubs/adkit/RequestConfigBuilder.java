// Stand-in for the Mobile Ads SDK's AdRequest.Builder internals: the test devices the request
// names.
package adkit;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfigBuilder {
    public final List<String> testDevices = new ArrayList<>();
}
