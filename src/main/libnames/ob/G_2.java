// kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.TypeAttributes.Companion: s is Empty
package ob;

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

public final class G_2 {
    public static final TypeAttributes s = TypeAttributes.Companion.getEmpty();

    private G_2() {
    }
}
