// R8-merged: kotlin.collections' createListBuilder() as I, build(builder) as C and mapOf(pair) as U
package H0;

import kotlin.collections.CollectionsKt;

public final class c_2 {
    private c_2() {
    }

    public static W9.b_2 I() {
        return new W9.b_2(CollectionsKt.createListBuilder());
    }

    public static java.util.Map U(kotlin.Pair pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    public static W9.b_2 C(W9.b_2 builder) {
        return new W9.b_2(CollectionsKt.build(builder.list));
    }
}
