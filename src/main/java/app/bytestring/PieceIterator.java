/*
 * Walks the leaves of a tree of ConcatenatedByteString nodes from left to right, yielding each
 * LiteralByteString piece. The stack keeps the nodes whose right branch has not been visited yet.
 * current holds the leaf that next will return, and null there means iteration is over.
 */
package app.bytestring;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;

public final class PieceIterator implements Iterator {
    public final Stack pieces = new Stack();
    public LiteralByteString current;

    /**
     * Descends the left spine, pushing every node, so the first leaf is the leftmost one. Unlike
     * later leaves, this first leaf is kept even when it is empty.
     */
    public PieceIterator(ByteString b) {
        while (b instanceof ConcatenatedByteString) {
            ConcatenatedByteString concatenatedByteString = (ConcatenatedByteString) b;
            this.pieces.push(concatenatedByteString);
            b = concatenatedByteString.left;
        }
        this.current = (LiteralByteString) b;
    }

    @Override // java.util.Iterator
    public final LiteralByteString next() {
        LiteralByteString nextLeaf;
        LiteralByteString result = this.current;
        if (result == null) {
            throw new NoSuchElementException();
        }
        // Advance to the next non-empty leaf, descending into the right branches left first.
        while (true) {
            Stack stack = this.pieces;
            if (stack.isEmpty()) {
                nextLeaf = null;
                break;
            } else {
                // Example for root(ab(A,B),C): the constructor leaves root and ab stacked and
                // current set to A. The first next pops ab and takes B, the second pops root and
                // takes C, and the third finds the stack empty and sets current to null.
                ByteString byteString = ((ConcatenatedByteString) stack.pop()).right;
                while (byteString instanceof ConcatenatedByteString) {
                    ConcatenatedByteString concatenatedByteString = (ConcatenatedByteString) byteString;
                    stack.push(concatenatedByteString);
                    byteString = concatenatedByteString.left;
                }
                nextLeaf = (LiteralByteString) byteString;
                if (nextLeaf.bytes.length != 0) {
                    break;
                }
            }
        }
        this.current = nextLeaf;
        return result;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
