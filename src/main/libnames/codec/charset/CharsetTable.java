// com.google.zxing.common.ECIEncoderSet: the encoders of the charsets that can encode the text, by index.
package codec.charset;

import com.google.zxing.common.ECIEncoderSet;
import java.nio.charset.CharsetEncoder;

public final class CharsetTable {
    public final ECIEncoderSet set;
    public final CharsetEncoder[] charsets;

    public CharsetTable(ECIEncoderSet set) {
        this.set = set;
        this.charsets = new CharsetEncoder[set.length()];
        for (int i = 0; i < charsets.length; i++) {
            charsets[i] = set.getCharset(i).newEncoder();
        }
    }
}
