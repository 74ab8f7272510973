// kotlin.collections.EmptyList: q is the shared empty list, reading through kotlin's emptyList()
package V9;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class y_2 extends AbstractList implements RandomAccess {
    private static final List<Object> EMPTY = kotlin.collections.CollectionsKt.emptyList();

    public static final y_2 q = new y_2();

    private y_2() {
    }

    @Override
    public Object get(int index) {
        return EMPTY.get(index);
    }

    @Override
    public int size() {
        return EMPTY.size();
    }
}
