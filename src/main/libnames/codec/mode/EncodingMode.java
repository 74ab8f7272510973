// com.google.zxing.qrcode.decoder.Mode (ZXing's QR segment modes, in its order); headerBits is getCharacterCountBits.
package codec.mode;

import com.google.zxing.qrcode.decoder.Mode;

public enum EncodingMode {
    TERMINATOR, NUMERIC, ALPHANUMERIC, STRUCTURED_APPEND, BYTE, ECI, KANJI, FNC1_FIRST_POSITION, FNC1_SECOND_POSITION, HANZI;

    public Mode mode() {
        return Mode.valueOf(name());
    }

    public int headerBits(CharsetInfo info) {
        return mode().getCharacterCountBits(info.version);
    }
}
