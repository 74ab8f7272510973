package app.bytestring;

import java.io.ByteArrayOutputStream;

/**
 * The bytes of left followed by those of right; its leaves are read through PieceIterator.
 */
public final class ConcatenatedByteString extends ByteString {
    public final ByteString left;
    public final ByteString right;

    public ConcatenatedByteString(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PieceIterator pieces = new PieceIterator(this);
        while (pieces.hasNext()) {
            byte[] bytes = pieces.next().bytes;
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }
}
