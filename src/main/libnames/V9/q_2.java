// kotlin.collections.CollectionsKt: g0 is listOf(vararg elements)
package V9;

import java.util.List;

public final class q_2 {
    private q_2() {
    }

    public static <T> List<T> g0(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
