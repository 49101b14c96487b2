// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name CommonUtils uses: a load result (the int is the merged class id). Nothing calls a member.
package adkit;

public final class LoadResult {
    public final int kind;

    public LoadResult(int kind) {
        this.kind = kind;
    }
}
