// R8-merged kotlin.collections: e1 is ArraysKt.toSet (the set of an array's elements, in order)
package V9;

import java.util.Set;

public final class l {
    private l() {
    }

    public static <T> Set<T> e1(T[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
