// R8 outlines of inlined Compose runtime code (compositeKeyHash update, group switch with a slot read) and kotlin mapOf
package B;

import e0.q_2;
import java.util.Map;

public final class a {
    private a() {
    }

    /** Stores the composite key hash in the slot and hands it to the node through setter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void t(int hash, Object composer, int value, kotlin.jvm.functions.Function2 setter) {
        q_2 c = q_2.wrap(composer);
        c.f0(Integer.valueOf(hash));
        c.real.apply(Integer.valueOf(value), setter);
    }

    /** Ends the current group, starts the group key and reads its first slot. */
    public static Object l(int key, Object composer, boolean isNode) {
        q_2 c = q_2.wrap(composer);
        c.p(isNode);
        c.V(key);
        return c.L();
    }

    /** Ends the current group, starts the group key and reads the state. */
    public static Object m(Object composer, boolean isNode, int key, androidx.compose.runtime.State<?> state) {
        q_2 c = q_2.wrap(composer);
        c.p(isNode);
        c.V(key);
        return state.getValue();
    }

    public static <K, V> Map<K, V> r(K key, V value) {
        return kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(key, value));
    }
}
