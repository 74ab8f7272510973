// material-icons' Icons.Filled.Lock under its R8 getter n0; o0 is kotlinx.serialization's KSerializer.nullable (builtins), over an ac.b_2
package app.roster;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class j4_2 {
    private j4_2() {
    }

    public static ImageVector n0() {
        return LockKt.getLock(Icons.Filled.INSTANCE);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ac.b_2 o0(ac.b_2 serializer) {
        return new ac.SerializerView(BuiltinSerializersKt.getNullable(ac.SerializerViewKt.asSerializer(serializer)));
    }
}
