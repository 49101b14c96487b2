// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: a receiver of pd1 steps.
package d6;

public interface af1 {
    void c(pd1 step);
}
