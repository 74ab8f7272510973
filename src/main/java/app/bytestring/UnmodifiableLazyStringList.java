package app.bytestring;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A read-only view of a LazyStringList: reads go to the list, writes throw.
 */
public final class UnmodifiableLazyStringList extends AbstractList implements RandomAccess {
    public final LazyStringList list;

    public UnmodifiableLazyStringList(LazyStringList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
