// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name CommonUtils uses: a sink for errors.
package errors;

public interface ErrorSink {
    void reportError(Throwable error);
}
