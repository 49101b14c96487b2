// Stand-in for the Mobile Ads SDK's AdLoader, under the name the catalog uses: the context and
// the loader the builder made; AppHelper.loadAd hands the loader the request.
package mobileads;

import android.content.Context;
import android.os.RemoteException;

public final class AdLoaderHandle {
    public final Context context;
    public final Loader loader;

    public AdLoaderHandle(Context context, Loader loader) {
        this.context = context;
        this.loader = loader;
    }

    /** The built loader: loadAd loads one request. */
    public interface Loader {
        void loadAd(Object request) throws RemoteException;
    }
}
