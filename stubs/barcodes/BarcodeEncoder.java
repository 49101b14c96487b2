// Stand-in for the merged copy of ZXing's Writer, under the name CommonUtils uses: its encode
// takes no size (the merged build fixed it at 200).
package barcodes;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public interface BarcodeEncoder {
    BitMatrix encodeDataMatrix(String contents, BarcodeFormat format, EnumMap hints);
}
