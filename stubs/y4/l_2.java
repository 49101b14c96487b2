// Stand-in for the Mobile Ads SDK's MobileAds (minified name): initialisation only; nothing is
// fetched, and the completion listener is called on the main thread.
package y4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class l_2 {
    private l_2() {
    }

    public static void a(Context context, c5.b_2 listener) {
        new Handler(Looper.getMainLooper()).post(listener::a);
    }
}
