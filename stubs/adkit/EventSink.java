// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name CommonUtils uses: an event sink (the int is the merged class id). Nothing calls a member.
package adkit;

public final class EventSink {
    public final int kind;

    public EventSink(int kind) {
        this.kind = kind;
    }
}
