// Stand-in for a ZXing Data Matrix encoder part, under the name CommonUtils uses (ZXing core is
// served, but this part is package-private or private there): ANSI X12 encodation (mode 3): C40 packing over CR, *, >, space,
// digits and upper case letters.
package datamatrix;

public final class X12ModeEncoder extends C40Encoder {
    @Override
    protected int value(char c) {
        if (c == '\r') {
            return 0;
        }
        if (c == '*') {
            return 1;
        }
        if (c == '>') {
            return 2;
        }
        return super.value(c);
    }
}
