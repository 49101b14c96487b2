// Stand-in for a class of the ExoPlayer copy inside the Google Mobile Ads SDK (not served),
// under its minified name: a parsable byte array (b read position, c limit).
package d6;

public final class u7_2 {
    public byte[] a;
    public int b;
    public int c;

    public u7_2(byte[] data) {
        a = data;
        c = data.length;
    }

    /** Reads an unsigned byte. */
    public int q() {
        return a[b++] & 0xFF;
    }

    /** Reads a big-endian int. */
    public int x() {
        int value = (a[b] & 0xFF) << 24 | (a[b + 1] & 0xFF) << 16 | (a[b + 2] & 0xFF) << 8 | a[b + 3] & 0xFF;
        b += 4;
        return value;
    }
}
