// Stand-in for a lambda group of Play Billing and the Mobile Ads SDK (minified name; one class,
// the kind picks the body). Kind 0: a product details query timed out; the listener gets
// SERVICE_TIMEOUT and no list. Kind 7: the ad video overlay's player has started, so its poster
// view r is hidden (INVISIBLE keeps its layout space).
package e2;

import android.view.View;

import com.android.billingclient.api.SkuDetailsResponseListener;

public final class e implements Runnable {
    public final int a;
    public final Object b;

    public e(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                ((SkuDetailsResponseListener) b).a(n.i, null);
                return;
            case 7:
                ((d6.q60) b).r.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
