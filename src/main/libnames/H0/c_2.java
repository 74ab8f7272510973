// R8-merged: kotlin.collections' createListBuilder() as I and build(builder) as C
package H0;

import kotlin.collections.CollectionsKt;

public final class c_2 {
    private c_2() {
    }

    public static W9.b_2 I() {
        return new W9.b_2(CollectionsKt.createListBuilder());
    }

    public static W9.b_2 C(W9.b_2 builder) {
        return new W9.b_2(CollectionsKt.build(builder.list));
    }
}
