// kotlin-reflect's descriptorUtil.DescriptorUtilsKt: g is getFqNameSafe
package eb;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class e_2 {
    private e_2() {}

    public static FqName g(DeclarationDescriptor descriptor) {
        return DescriptorUtilsKt.getFqNameSafe(descriptor);
    }
}
