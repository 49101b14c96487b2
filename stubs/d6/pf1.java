// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: a Handler whose dispatch goes through a(Message).
package d6;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class pf1 extends Handler {
    public pf1(Looper looper) {
        super(looper);
    }

    @Override
    public final void dispatchMessage(Message msg) {
        a(msg);
    }

    public void a(Message msg) {
        super.dispatchMessage(msg);
    }
}
