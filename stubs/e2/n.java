// Stand-in for Play Billing's internal table of fixed BillingResults (minified name).
package e2;

public final class n {
    public static final d_2 b = r(3, "Billing service unavailable on device.");
    public static final d_2 c = r(5, "Client is already in the process of connecting to billing service.");
    public static final d_2 d = r(5, "Invalid parameters.");
    public static final d_2 e = r(-2, "Client does not support extra params.");
    public static final d_2 f = r(6, "An internal error occurred.");
    public static final d_2 g = r(0, "");
    public static final d_2 h = r(-1, "Service connection is disconnected.");
    public static final d_2 i = r(-3, "Timeout communicating with service.");
    public static final d_2 j = r(-2, "Client does not support subscriptions.");
    public static final d_2 k = r(-2, "Client does not support multi-item purchases.");
    public static final d_2 l = r(-2, "Client does not support offer id token.");
    public static final d_2 m = r(-2, "Client does not support ProductDetails.");

    private static d_2 r(int code, String message) {
        d_2 result = new d_2();
        result.a = code;
        result.b = message;
        return result;
    }
}
