// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// the mediation callback binder, told of a failed load.
package adkit;

import android.os.RemoteException;

public interface MediationCallbackBinder {
    void onAdFailedToLoad(Object error) throws RemoteException;
}
