// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name CommonUtils uses: the ad WebView's script runner.
package adkit;

public interface ScriptTarget {
    void runScript(String script);
}
