// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: an ad video view and its listener u.
package d6;

public class k70 {
    public l60 u;
}
