// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: the mediation callback binder; B is told of a failed load.
package d6;

import android.os.RemoteException;

public interface zy {
    void B(Object error) throws RemoteException;
}
