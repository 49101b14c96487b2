// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// a Handler whose dispatch goes through dispatch(Message).
package adkit;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DispatchHandler extends Handler {
    public DispatchHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void dispatchMessage(Message msg) {
        dispatch(msg);
    }

    public void dispatch(Message msg) {
        super.dispatchMessage(msg);
    }
}
