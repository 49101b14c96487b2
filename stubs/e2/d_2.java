// Stand-in for Play Billing's BillingResult (minified name): a response code and a debug message.
package e2;

public final class d_2 {
    public int a;
    public String b;
}
