package app.bytestring;

import java.nio.charset.StandardCharsets;

/**
 * An immutable run of bytes: a LiteralByteString leaf, or a ConcatenatedByteString of two.
 */
public abstract class ByteString {
    public abstract byte[] toByteArray();

    public final String toStringUtf8() {
        return new String(toByteArray(), StandardCharsets.UTF_8);
    }

    public final boolean isValidUtf8() {
        byte[] bytes = toByteArray();
        return Utf8.validateUtf8Range(bytes, 0, bytes.length) == 0;
    }
}
