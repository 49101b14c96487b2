// Stand-in for a ZXing Data Matrix encoder part, under the name CommonUtils uses (ZXing core is
// served, but this part is package-private or private there): the module grid (-1 = not yet placed) and the placement of
// one codeword bit or of a whole codeword in the standard L shape.
package datamatrix;

import java.util.Arrays;

public final class ModulePlacement {
    public final String codewords;
    public final int numCols;
    public final int numRows;
    public final byte[] bits;

    public ModulePlacement(String codewords, int numCols, int numRows) {
        this.codewords = codewords;
        this.numCols = numCols;
        this.numRows = numRows;
        this.bits = new byte[numCols * numRows];
        Arrays.fill(bits, (byte) -1);
    }

    /** Sets the module for bit (1 = most significant) of codeword pos, wrapping past the edges. */
    public void placeModule(int row, int col, int pos, int bit) {
        if (row < 0) {
            row += numRows;
            col += 4 - ((numRows + 4) % 8);
        }
        if (col < 0) {
            col += numCols;
            row += 4 - ((numCols + 4) % 8);
        }
        boolean set = (codewords.charAt(pos) & (1 << (8 - bit))) != 0;
        bits[row * numCols + col] = (byte) (set ? 1 : 0);
    }

    /** Places the eight bits of codeword pos in the L shape that ends at (row, col). */
    public void placeUtah(int row, int col, int pos) {
        placeModule(row - 2, col - 2, pos, 1);
        placeModule(row - 2, col - 1, pos, 2);
        placeModule(row - 1, col - 2, pos, 3);
        placeModule(row - 1, col - 1, pos, 4);
        placeModule(row - 1, col, pos, 5);
        placeModule(row, col - 2, pos, 6);
        placeModule(row, col - 1, pos, 7);
        placeModule(row, col, pos, 8);
    }
}
