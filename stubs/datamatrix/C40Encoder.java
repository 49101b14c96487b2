// Stand-in for a ZXing Data Matrix encoder part, under the name CommonUtils uses (ZXing core is
// served, but this part is package-private or private there): C40 encodation (mode 1): three characters from its set in two
// codewords; unlatch back to ASCII when fewer than three remain.
package datamatrix;

public class C40Encoder implements ModeEncoder {
    /** The character's value in this mode's set, or -1 when it has none. */
    protected int value(char c) {
        if (c == ' ') {
            return 3;
        }
        if (c >= '0' && c <= '9') {
            return c - '0' + 4;
        }
        if (c >= 'A' && c <= 'Z') {
            return c - 'A' + 14;
        }
        return -1;
    }

    @Override
    public void encode(EncoderContext context) {
        while (context.remaining() >= 3) {
            int c1 = value(context.msg.charAt(context.pos));
            int c2 = value(context.msg.charAt(context.pos + 1));
            int c3 = value(context.msg.charAt(context.pos + 2));
            if (c1 < 0 || c2 < 0 || c3 < 0) {
                break;
            }
            int packed = 1600 * c1 + 40 * c2 + c3 + 1;
            context.writeCodeword((char) (packed / 256));
            context.writeCodeword((char) (packed % 256));
            context.pos += 3;
        }
        context.writeCodeword((char) 254);
        context.signalEncoderChange(0);
    }
}
