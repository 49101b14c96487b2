// Stand-in for the Mobile Ads SDK's AdRequest.Builder internals (minified name): d lists the test
// devices the request names.
package d6;

import java.util.ArrayList;
import java.util.List;

public final class xn {
    public final List<String> d = new ArrayList<>();
}
