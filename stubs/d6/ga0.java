// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: the event listener that takes (origin, name, params).
package d6;

import android.os.Bundle;

public interface ga0 {
    void c1(String origin, String name, Bundle params);
}
