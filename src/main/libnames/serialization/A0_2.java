// kotlinx.serialization.builtins: a = ULong.serializer().
package serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.ULong;

public final class A0_2 {
    public static final KSerializer a = BuiltinSerializersKt.serializer(ULong.Companion);

    private A0_2() {
    }
}
