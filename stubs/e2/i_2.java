// Stand-in for Play Billing's runnable (minified name) that hands a purchase-flow result to the
// app's PurchasesUpdatedListener, with no purchases.
package e2;

public final class i_2 implements Runnable {
    private final a_2 client;
    private final d_2 result;

    public i_2(a_2 client, int kind, d_2 result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public final void run() {
        ((r_2) client.s.r).a.a(result, null);
    }
}
