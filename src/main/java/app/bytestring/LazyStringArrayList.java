/*
 * Holds a list of strings whose slots may each hold a String, a ByteString or a raw byte array,
 * converting between these forms only when an element is read. get decodes a slot to a String and
 * caches it there only when the bytes are valid UTF-8, while getByteString encodes a slot to a
 * ByteString and caches it in every case. add and set accept only Strings; addByteString and
 * addAll can bring in the byte forms. remove and set hand back the old slot decoded as a String
 * without caching it, and structural changes bump AbstractList's modCount so that its iterators
 * fail fast.
 */
package app.bytestring;

import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractList implements RandomAccess, LazyStringList {
    /**
     * A single shared read-only wrapper around an empty instance.
     */
    public static final UnmodifiableLazyStringList EMPTY = new UnmodifiableLazyStringList(new LazyStringArrayList());
    /**
     * Backing storage, where each element is a String, a ByteString or a byte[]; the read methods
     * cast anything else to byte[].
     */
    public final ArrayList list;

    public LazyStringArrayList() {
        this.list = new ArrayList();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        return addAll(this.list.size(), collection);
    }

    public LazyStringArrayList(LazyStringList from) {
        this.list = new ArrayList(from.size());
        // The backing list is presized to the source's size, then filled through addAll so the
        // source's raw elements are copied as they are.
        addAll(from);
    }

    @Override // java.util.List
    public final boolean addAll(int index, Collection c) {
        // Unwrapping to asList copies the stored String, ByteString or byte[] values directly,
        // instead of going through get, which would decode each one.
        if (c instanceof LazyStringList) {
            c = ((LazyStringList) c).asList();
        }
        boolean addAll = this.list.addAll(index, c);
        this.modCount++;
        return addAll;
    }

    @Override // java.util.List
    public final void add(int index, Object element) {
        // The cast means a non-String element fails with ClassCastException before the list is
        // touched.
        String element2 = (String) element;
        this.list.add(index, element2);
        this.modCount++;
    }

    @Override // java.util.List
    public final void clear() {
        this.list.clear();
        this.modCount++;
    }

    @Override // app.bytestring.LazyStringList
    public final ByteString getByteString(int index) {
        ByteString byteString;
        ArrayList arrayList = this.list;
        Object obj = arrayList.get(index);
        if (obj instanceof ByteString) {
            return (ByteString) obj;
        }
        if (obj instanceof String) {
            try {
                // Every Java platform is required to support UTF-8, so this catch is not expected
                // to run.
                byteString = new LiteralByteString(((String) obj).getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UTF-8 not supported?", e);
            }
        } else {
            byte[] bytes = (byte[]) obj;
            int length = bytes.length;
            // The byte array is copied so the cached ByteString does not share it with the slot's
            // old array.
            byte[] copy = new byte[length];
            System.arraycopy(bytes, 0, copy, 0, length);
            byteString = new LiteralByteString(copy);
        }
        // In the String and byte[] branches byteString is always a new object, so the slot is
        // always replaced with the encoded form.
        if (byteString != obj) {
            arrayList.set(index, byteString);
        }
        return byteString;
    }

    @Override // app.bytestring.LazyStringList
    public final UnmodifiableLazyStringList getUnmodifiableView() {
        return new UnmodifiableLazyStringList(this);
    }

    @Override // java.util.List
    public final Object get(int index) {
        String str;
        ArrayList arrayList = this.list;
        Object obj = arrayList.get(index);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            str = byteString.toStringUtf8();
            // The decoded String replaces the ByteString only for valid UTF-8, because decoding
            // invalid bytes loses information. In that case the original bytes stay in place, and
            // later getByteString calls still return them.
            if (byteString.isValidUtf8()) {
                arrayList.set(index, str);
            }
        } else {
            byte[] bytes = (byte[]) obj;
            byte[] emptyBytes = Internal.EMPTY_BYTES;
            try {
                str = new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UTF-8 not supported?", e);
            }
            // Raw arrays follow the same rule: the String is cached only when validation returns 0
            // over the full range; otherwise the bytes are kept.
            if (Utf8.validateUtf8Range(bytes, 0, bytes.length) == 0) {
                arrayList.set(index, str);
            }
        }
        return str;
    }

    @Override // app.bytestring.LazyStringList
    public final void addByteString(LiteralByteString value) {
        this.list.add(value);
        this.modCount++;
    }

    @Override // app.bytestring.LazyStringList
    public final List asList() {
        return Collections.unmodifiableList(this.list);
    }

    @Override // java.util.List
    public final Object remove(int index) {
        String str;
        // The removed element is decoded only for the return value, and nothing is cached because
        // the slot is gone.
        Object removed = this.list.remove(index);
        this.modCount++;
        if (removed instanceof String) {
            return (String) removed;
        }
        if (removed instanceof ByteString) {
            return ((ByteString) removed).toStringUtf8();
        }
        byte[] emptyBytes = Internal.EMPTY_BYTES;
        try {
            str = new String((byte[]) removed, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 not supported?", e);
        }
        return str;
    }

    @Override // java.util.List
    public final Object set(int index, Object value) {
        String str;
        String element = (String) value;
        // Replacing a slot is not a structural change, so modCount is left unchanged here, unlike
        // in add, remove and clear.
        Object obj = this.list.set(index, element);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            return ((ByteString) obj).toStringUtf8();
        }
        byte[] emptyBytes = Internal.EMPTY_BYTES;
        try {
            str = new String((byte[]) obj, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UTF-8 not supported?", e);
        }
        return str;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.list.size();
    }
}
