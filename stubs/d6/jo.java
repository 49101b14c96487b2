// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: the stub ad loader; p is its ad listener.
package d6;

import android.os.RemoteException;

public final class jo {
    public Listener p;

    public interface Listener {
        void Q(int errorCode) throws RemoteException;
    }
}
