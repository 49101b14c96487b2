// Stand-in for a ZXing Data Matrix encoder part, under the name CommonUtils uses (ZXing core is
// served, but this part is package-private or private there): ASCII encodation (mode 0): digit pairs, single
// characters, upper shift; it latches to another mode where a run of characters suits it.
package textcodec;

import datamatrix.EncoderContext;
import datamatrix.ModeEncoder;

public final class AsciiEncoder implements ModeEncoder {
    // Latch codewords to C40, Base 256, X12, Text and EDIFACT.
    static final char[] LATCH = {0, 230, 239, 238, 240, 231};

    @Override
    public void encode(EncoderContext context) {
        String msg = context.msg;
        int end = msg.length() - context.skipAtEnd;
        int p = context.pos;
        if (p + 1 < end && isDigit(msg.charAt(p)) && isDigit(msg.charAt(p + 1))) {
            context.writeCodeword((char) ((msg.charAt(p) - '0') * 10 + (msg.charAt(p + 1) - '0') + 130));
            context.pos += 2;
            return;
        }
        int mode = chooseMode(msg, p, end);
        if (mode != 0) {
            context.writeCodeword(LATCH[mode]);
            context.signalEncoderChange(mode);
            return;
        }
        char c = msg.charAt(p);
        if (c > 127) {
            context.writeCodeword((char) 235);
            context.writeCodeword((char) (c - 128 + 1));
        } else {
            context.writeCodeword((char) (c + 1));
        }
        context.pos++;
    }

    /** A mode other than ASCII pays off for two extended characters, or six that one mode holds. */
    static int chooseMode(String msg, int p, int end) {
        if (msg.charAt(p) > 127 && p + 1 < end && msg.charAt(p + 1) > 127) {
            return 5;
        }
        for (int mode = 1; mode <= 4; mode++) {
            int run = 0;
            boolean allDigits = true;
            while (p + run < end && isNative(mode, msg.charAt(p + run))) {
                allDigits &= isDigit(msg.charAt(p + run));
                run++;
            }
            if (run >= (mode == 4 ? 8 : 6) && !allDigits) {
                return mode;
            }
        }
        return 0;
    }

    static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /** Whether c has a value of its own in C40 (1), Text (2), X12 (3) or EDIFACT (4). */
    static boolean isNative(int mode, char c) {
        switch (mode) {
            case 1:
                return c == ' ' || isDigit(c) || (c >= 'A' && c <= 'Z');
            case 2:
                return c == ' ' || isDigit(c) || (c >= 'a' && c <= 'z');
            case 3:
                return c == '\r' || c == '*' || c == '>' || c == ' ' || isDigit(c) || (c >= 'A' && c <= 'Z');
            default:
                return c >= ' ' && c <= '^';
        }
    }
}
