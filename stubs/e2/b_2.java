// Stand-in for Play Billing's BillingClientStateListener (minified name).
package e2;

public interface b_2 {
    /** onBillingSetupFinished */
    void a(d_2 billingResult);

    /** onBillingServiceDisconnected */
    void b();
}
