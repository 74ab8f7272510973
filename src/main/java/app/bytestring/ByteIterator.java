/*
 * Steps through the bytes of one LiteralByteString, from index 0 up to the array length captured
 * at construction. Bytes come out as primitives from nextByte or boxed from next, and removal is
 * refused.
 */
package app.bytestring;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteIterator implements Iterator {
    public final LiteralByteString leaf;
    public final int limit;
    public int position;

    public ByteIterator(LiteralByteString literalByteString) {
        this.leaf = literalByteString;
        this.position = 0;
        this.limit = literalByteString.bytes.length;
    }

    public final byte nextByte() {
        try {
            byte[] bytes = this.leaf.bytes;
            int i = this.position;
            // Position advances before the array read, so a read past the end still bumps it. The
            // resulting ArrayIndexOutOfBoundsException is rethrown as the NoSuchElementException
            // that the Iterator contract expects.
            this.position = i + 1;
            return bytes[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return Byte.valueOf(nextByte());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
