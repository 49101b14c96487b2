// Stand-in for the Mobile Ads SDK's LoadAdError (minified name).
package y4;

public class j_2 extends a_2 {
    public j_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
