// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// the stub ad loader and its ad listener.
package adkit;

import android.os.RemoteException;

public final class StubAdLoader {
    public Listener adListener;

    public interface Listener {
        void onAdFailedToLoad(int errorCode) throws RemoteException;
    }
}
