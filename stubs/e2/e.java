// Stand-in for a lambda group of Play Billing (minified name). Kind 0: a product details query
// timed out; the listener gets SERVICE_TIMEOUT and no list.
package e2;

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
        }
    }
}
