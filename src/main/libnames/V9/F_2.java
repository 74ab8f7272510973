// kotlin.collections.MapsKt
package V9;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class F_2 {
    private F_2() {
    }

    /** mapOf(vararg pairs) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map X(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
