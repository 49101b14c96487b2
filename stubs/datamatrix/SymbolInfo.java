// Stand-in for a ZXing Data Matrix encoder part, under the name CommonUtils uses (ZXing core is
// served, but this part is package-private or private there): a symbol size, read from ZXing's public SymbolInfo (whose
// fields the merged code reads directly are private there).
package datamatrix;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

public final class SymbolInfo {
    private final com.google.zxing.datamatrix.encoder.SymbolInfo symbol;
    public final int dataCapacity;
    public final int errorCodewords;
    public final int matrixWidth;
    public final int matrixHeight;
    public final int rsBlockError;

    private SymbolInfo(com.google.zxing.datamatrix.encoder.SymbolInfo symbol) {
        this.symbol = symbol;
        dataCapacity = symbol.getDataCapacity();
        errorCodewords = symbol.getErrorCodewords();
        matrixWidth = symbol.matrixWidth;
        matrixHeight = symbol.matrixHeight;
        rsBlockError = symbol.getErrorLengthForInterleavedBlock(1);
    }

    /** The smallest symbol of the shape and size limits that holds the codewords. */
    public static SymbolInfo lookup(int dataCodewords, SymbolShapeHint shape, Dimension minSize, Dimension maxSize) {
        return new SymbolInfo(com.google.zxing.datamatrix.encoder.SymbolInfo.lookup(dataCodewords, shape, minSize, maxSize, true));
    }

    public int getInterleavedBlockCount() {
        return symbol.getInterleavedBlockCount();
    }

    public int getDataLengthForInterleavedBlock(int index) {
        return symbol.getDataLengthForInterleavedBlock(index);
    }

    public int getHorizontalDataRegions() {
        return symbol.getSymbolDataWidth() / matrixWidth;
    }

    public int getVerticalDataRegions() {
        return symbol.getSymbolDataHeight() / matrixHeight;
    }

    public int getSymbolWidth() {
        return symbol.getSymbolWidth();
    }
}
