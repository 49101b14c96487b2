// Stand-in for Play Billing's BillingFlowParams (minified name), with its ProductDetailsParams (a_2)
// and SubscriptionUpdateParams (b_2).
package e2;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class c_2 {
    public boolean a;
    public String b;
    public String c;
    public b_2 d;
    public k6.s_2 e;
    public ArrayList<SkuDetails> f;
    public boolean g;

    public static final class a_2 {
    }

    public static final class b_2 {
        /** old purchase token */
        public String a;
        /** proration mode */
        public int b;
    }
}
