// Stand-in for a ZXing Data Matrix encoder part, under the name CommonUtils uses (ZXing core is
// served, but this part is package-private or private there): the encoder's state (message, codewords written, position,
// the mode asked for next, shape and size limits, the chosen symbol).
package datamatrix;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

public final class EncoderContext {
    public final String msg;
    public final StringBuilder codewords;
    public int pos;
    public int newEncoding = -1;
    public int skipAtEnd;
    public SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    public Dimension minSize;
    public Dimension maxSize;
    public SymbolInfo symbolInfo;

    public EncoderContext(String msg) {
        this.msg = msg;
        this.codewords = new StringBuilder(msg.length());
    }

    public char current() {
        return msg.charAt(pos);
    }

    public int remaining() {
        return msg.length() - skipAtEnd - pos;
    }

    public boolean hasMoreCharacters() {
        return pos < msg.length() - skipAtEnd;
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    public void signalEncoderChange(int mode) {
        newEncoding = mode;
    }

    public void updateSymbolInfo(int length) {
        if (symbolInfo == null || length > symbolInfo.dataCapacity) {
            symbolInfo = SymbolInfo.lookup(length, shape, minSize, maxSize);
        }
    }
}
