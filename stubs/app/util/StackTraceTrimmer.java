// Stand-in for Crashlytics' stack trace trimming strategy (firebase-crashlytics, not served),
// under the name CommonUtils uses.
package app.util;

public interface StackTraceTrimmer {
    StackTraceElement[] trimRepeatedFrames(StackTraceElement[] elements);
}
