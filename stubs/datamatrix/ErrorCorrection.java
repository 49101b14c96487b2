// Stand-in for a ZXing Data Matrix encoder part, under the name CommonUtils uses (ZXing core is
// served, but this part is package-private or private there): the Reed-Solomon block, computed with ZXing's public encoder
// over the Data Matrix field.
package datamatrix;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

public final class ErrorCorrection {
    public static String createEccBlock(int numEcWords, String data) {
        int[] words = new int[data.length() + numEcWords];
        for (int i = 0; i < data.length(); i++) {
            words[i] = data.charAt(i);
        }
        new ReedSolomonEncoder(GenericGF.DATA_MATRIX_FIELD_256).encode(words, numEcWords);
        StringBuilder ecc = new StringBuilder(numEcWords);
        for (int i = data.length(); i < words.length; i++) {
            ecc.append((char) words[i]);
        }
        return ecc.toString();
    }
}
