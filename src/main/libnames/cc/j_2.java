// kotlinx.serialization.descriptors.SerialKind as the R8-merged X.c_2 that a descriptor's b() (kind) answers: n = SerialKind.ENUM
package cc;

import kotlinx.serialization.descriptors.SerialKind;

public final class j_2 extends X.c_2 {
    public static final j_2 n = new j_2(SerialKind.ENUM.INSTANCE);

    public final SerialKind kind;

    private j_2(SerialKind kind) {
        this.kind = kind;
    }

    /** The kind under this name: always the same object for ENUM, so kinds compare by identity as the library's do. */
    public static j_2 of(SerialKind kind) {
        return kind == n.kind ? n : new j_2(kind);
    }
}
