// Stand-in for a ZXing Data Matrix encoder part, under the name CommonUtils uses (ZXing core is
// served, but this part is package-private or private there): EDIFACT encodation (the int is the mode, 4): four characters
// of 6 bits in three codewords; an unlatch (31) returns to ASCII.
package modes;

import datamatrix.EncoderContext;
import datamatrix.ModeEncoder;

public final class IndexedEncoder implements ModeEncoder {
    public final int mode;

    public IndexedEncoder(int mode) {
        this.mode = mode;
    }

    @Override
    public void encode(EncoderContext context) {
        while (context.remaining() >= 4 && fits(context, 4)) {
            int bits = 0;
            for (int i = 0; i < 4; i++) {
                bits = bits << 6 | context.msg.charAt(context.pos + i) & 0x3F;
            }
            context.writeCodeword((char) (bits >> 16 & 0xFF));
            context.writeCodeword((char) (bits >> 8 & 0xFF));
            context.writeCodeword((char) (bits & 0xFF));
            context.pos += 4;
        }
        context.writeCodeword((char) (31 << 2));
        context.signalEncoderChange(0);
    }

    private static boolean fits(EncoderContext context, int count) {
        for (int i = 0; i < count; i++) {
            char c = context.msg.charAt(context.pos + i);
            if (c < ' ' || c > '^') {
                return false;
            }
        }
        return true;
    }
}
