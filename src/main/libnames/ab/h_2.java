// kotlin-reflect's InlineClassesUtilsKt: b is isInlineClass, f is isValueClass, h is needsMfvcFlattening
package ab;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class h_2 {
    private h_2() {}

    public static boolean b(DeclarationDescriptor descriptor) {
        return InlineClassesUtilsKt.isInlineClass(descriptor);
    }

    public static boolean f(DeclarationDescriptor descriptor) {
        return InlineClassesUtilsKt.isValueClass(descriptor);
    }

    public static boolean h(KotlinType type) {
        return InlineClassesUtilsKt.needsMfvcFlattening(type);
    }
}
