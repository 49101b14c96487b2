// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: an ad video player and its listener E.
package d6;

public class k60 {
    public l60 E;
}
