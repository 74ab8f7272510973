// com.google.zxing.qrcode.decoder.Version: the QR version whose character-count field sizes a segment's header.
package codec.mode;

import com.google.zxing.qrcode.decoder.Version;

public final class CharsetInfo {
    public final Version version;

    public CharsetInfo(Version version) {
        this.version = version;
    }
}
