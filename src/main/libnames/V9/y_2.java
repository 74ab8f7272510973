// kotlin.collections.EmptyList: q is its INSTANCE, the shared empty list
package V9;

import java.util.List;

public final class y_2 {
    public static final List q = kotlin.collections.CollectionsKt.emptyList();

    private y_2() {
    }
}
