// Stand-in for a ZXing Data Matrix encoder part, under the name CommonUtils uses (ZXing core is
// served, but this part is package-private or private there): Text encodation (mode 2): C40 with lower case letters.
package datamatrix;

public final class TextModeEncoder extends C40Encoder {
    @Override
    protected int value(char c) {
        if (c >= 'a' && c <= 'z') {
            return c - 'a' + 14;
        }
        return c >= 'A' && c <= 'Z' ? -1 : super.value(c);
    }
}
