// Stand-in for the Realtime Database's internal assertion helper, under the name the merged
// request code (app/request) calls: a broken internal rule fails at once.
package dbutil;

public final class Checks {
    public static void check(boolean condition) {
        if (!condition) {
            throw new AssertionError("Internal database check failed");
        }
    }
}
