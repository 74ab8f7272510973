// kotlin-reflect's ClassId.fromString(String, boolean), under R8's merged name i
package Wc;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class u4_2 {
    private u4_2() {}

    public static ClassId i(String qualifiedName, boolean isLocal) {
        return ClassId.Companion.fromString(qualifiedName, isLocal);
    }
}
