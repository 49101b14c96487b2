// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// an ad video view and its listener.
package adkit;

import d6.l60;

public class AdVideoView {
    public l60 listener;
}
