// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: a class that the minified build placed in AppCompat's
// package; r receives its steps.
package androidx.appcompat.widget;

public final class n {
    public Object r;
}
