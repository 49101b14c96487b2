// Stand-in for the Realtime Database's push-key generator state: the random source, the time of
// the last key and its twelve random digits. DatabaseReference.push and AppHelper.logInstall both
// build their keys from it, under this class's lock.
package dbutil;

import java.util.Random;

public final class PushIdGenerator {
    public static final Random randGen = new Random();
    public static long lastPushTime;
    public static final int[] lastRandChars = new int[12];

    private PushIdGenerator() {
    }
}
