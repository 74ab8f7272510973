/*
 * A List of strings that also exposes byte-string access, raw appends, a read-only view and its
 * raw contents.
 */
package app.bytestring;

import java.util.List;

public interface LazyStringList extends List {
    ByteString getByteString(int index);

    UnmodifiableLazyStringList getUnmodifiableView();

    void addByteString(LiteralByteString value);

    List asList();
}
