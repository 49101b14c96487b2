// Stand-in for the Mobile Ads SDK's AdError (minified name): a load error's code, message and domain.
package y4;

public class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    /** The error as the SDK's binder callbacks pass it on. */
    public final a_2 a() {
        return this;
    }

    @Override
    public String toString() {
        return "{ Code: " + a + ", Message: " + b + ", Domain: " + c + " }";
    }
}
