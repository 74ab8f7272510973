// kotlin-reflect's typeUtil.TypeUtilsKt: o is getRepresentativeUpperBound
package s9;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public final class v0_2 {
    private v0_2() {}

    public static KotlinType o(TypeParameterDescriptor parameter) {
        return TypeUtilsKt.getRepresentativeUpperBound(parameter);
    }
}
