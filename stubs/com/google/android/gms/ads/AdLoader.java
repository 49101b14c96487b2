// Stand-in for the Mobile Ads SDK's AdLoader: the context and the loader the builder made;
// AppHelper.loadAd hands the loader the request.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

public final class AdLoader {
    public final Context context;
    public final Loader loader;

    public AdLoader(Context context, Loader loader) {
        this.context = context;
        this.loader = loader;
    }

    /** The built loader: loadAd loads one request. */
    public interface Loader {
        void loadAd(Object request) throws RemoteException;
    }
}
