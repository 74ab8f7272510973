// kotlin.collections.CollectionsKt: o1 is toMutableList (a new ArrayList of a collection's elements), K0 is getOrNull, Q0 is lastOrNull, r1 is toSet
package V9;

import java.util.ArrayList;
import java.util.Collection;

public final class p_2 {
    private p_2() {
    }

    /** getOrNull(list, index). */
    public static <T> T K0(int index, java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static <T> java.util.Set<T> r1(Iterable<? extends T> elements) {
        return (java.util.Set<T>) kotlin.collections.CollectionsKt.toSet(elements);
    }

    public static <T> ArrayList<T> o1(Collection<? extends T> collection) {
        return (ArrayList<T>) kotlin.collections.CollectionsKt.toMutableList(collection);
    }

    public static <T> T Q0(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }
    /** joinToString$default: the elements joined by [separator] (prefix, postfix and transform left to their defaults). */
    public static String O0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            kotlin.jvm.functions.Function1<Object, CharSequence> transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
