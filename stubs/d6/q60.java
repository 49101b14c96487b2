// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name the billing stand-ins call: the ad video overlay, a player listener told of player
// errors.
package d6;

import android.view.View;

public abstract class q60 implements l60 {
    public e70 t;
    public View r;

    public abstract void g(String what, String extra);
}
