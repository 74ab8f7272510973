// kotlin.collections.builders.ListBuilder (final, held here): the list that createListBuilder gives and build seals
package W9;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class b_2 extends AbstractList<Object> implements RandomAccess {
    public final List<Object> list;

    public b_2(List<Object> list) {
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

    @Override
    public void add(int index, Object element) {
        list.add(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        return list.set(index, element);
    }

    @Override
    public Object remove(int index) {
        return list.remove(index);
    }
}
