// Stand-in for a ZXing Data Matrix encoder part, under the name CommonUtils uses (ZXing core is
// served, but this part is package-private or private there): Base 256 encodation (mode 5): a length field, then the run of
// extended characters as bytes, each scrambled by the 255-state rule of its position.
package datamatrix;

public final class Base256Encoder implements ModeEncoder {
    @Override
    public void encode(EncoderContext context) {
        int end = context.msg.length() - context.skipAtEnd;
        int count = 0;
        while (context.pos + count < end && context.msg.charAt(context.pos + count) > 127) {
            count++;
        }
        StringBuilder field = new StringBuilder();
        if (count <= 249) {
            field.append((char) count);
        } else {
            field.append((char) (count / 250 + 249));
            field.append((char) (count % 250));
        }
        for (int i = 0; i < count; i++) {
            field.append((char) (context.msg.charAt(context.pos + i) & 0xFF));
        }
        for (int i = 0; i < field.length(); i++) {
            int position = context.getCodewordCount() + 1;
            int scrambled = field.charAt(i) + (149 * position % 255) + 1;
            context.writeCodeword((char) (scrambled <= 255 ? scrambled : scrambled - 256));
        }
        context.pos += count;
        context.signalEncoderChange(0);
    }
}
