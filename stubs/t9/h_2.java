// Stand-in for the Realtime Database's push-key generator state (minified name): the random source,
// the time of the last key and its twelve random digits. DatabaseReference.push and
// AppHelper.logInstall both build their keys from it, under this class's lock.
package t9;

import java.util.Random;

public final class h_2 {
    public static final Random a = new Random();
    public static long b;
    public static final int[] c = new int[12];

    private h_2() {
    }
}
