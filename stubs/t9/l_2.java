// Stand-in for the Realtime Database's internal assertion helper (minified name).
package t9;

public final class l_2 {
    private l_2() {
    }

    public static void c(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }
}
