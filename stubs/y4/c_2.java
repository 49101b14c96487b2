// Stand-in for the Mobile Ads SDK's AdListener (minified name): c is told of a failed load, e of a
// loaded ad.
package y4;

public abstract class c_2 {
    public void c(j_2 error) {
    }

    public void e() {
    }
}
