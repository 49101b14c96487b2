// Stand-in for a ZXing Data Matrix encoder part, under the name CommonUtils uses (ZXing core is
// served, but this part is package-private or private there): one encodation mode.
package datamatrix;

public interface ModeEncoder {
    void encode(EncoderContext context);
}
