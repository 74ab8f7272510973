// kotlin-reflect's kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides: d is
// areTypeParametersEquivalent(a, b, allowCopiesFromTheSameDeclaration, equivalentCallables)
package ab

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides

object b_2 {
    fun d(
        a: TypeParameterDescriptor,
        b: TypeParameterDescriptor,
        allowCopiesFromTheSameDeclaration: Boolean,
        equivalentCallables: (DeclarationDescriptor, DeclarationDescriptor) -> Boolean,
    ): Boolean = DescriptorEquivalenceForOverrides.INSTANCE
        .areTypeParametersEquivalent(a, b, allowCopiesFromTheSameDeclaration, equivalentCallables)
}
