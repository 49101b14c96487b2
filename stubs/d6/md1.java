// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: a holder of the object d whose r gets the next step.
package d6;

public final class md1 {
    public androidx.appcompat.widget.n d;
}
