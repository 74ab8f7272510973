// kotlin.collections.CollectionsKt: o1 is toMutableList (a new ArrayList of a collection's elements)
package V9;

import java.util.ArrayList;
import java.util.Collection;

public final class p_2 {
    private p_2() {
    }

    public static <T> ArrayList<T> o1(Collection<? extends T> collection) {
        return (ArrayList<T>) kotlin.collections.CollectionsKt.toMutableList(collection);
    }
}
