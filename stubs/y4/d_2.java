// Stand-in for the Mobile Ads SDK's AdLoader (minified name): b is the context, c the loader the
// builder made; AppHelper.loadAd hands c the request.
package y4;

import android.content.Context;
import android.os.RemoteException;

public final class d_2 {
    public final Context b;
    public final Loader c;

    public d_2(Context context, Loader loader) {
        this.b = context;
        this.c = loader;
    }

    /** The built loader: L2 loads one request. */
    public interface Loader {
        void L2(Object request) throws RemoteException;
    }
}
