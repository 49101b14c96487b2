// Stand-in for Play Billing's internal product entry of a details query (minified name).
package e2;

public final class o_2 {
    public final String a;

    public o_2(String productId) {
        this.a = productId;
    }
}
