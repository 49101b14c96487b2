// Stand-in for the Mobile Ads SDK's AdLoader, under the name the catalog uses (the picker once
// called it y4.d_2): b is the context, c the loader the builder made; AppHelper.loadAd hands c
// the request.
package mobileads;

import android.content.Context;
import android.os.RemoteException;

public final class AdLoaderHandle {
    public final Context b;
    public final Loader c;

    public AdLoaderHandle(Context context, Loader loader) {
        this.b = context;
        this.c = loader;
    }

    /** The built loader: L2 loads one request. */
    public interface Loader {
        void L2(Object request) throws RemoteException;
    }
}
