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
        equivalentCallables: (Any?, Any?) -> Any?,
    ): Boolean = DescriptorEquivalenceForOverrides.INSTANCE
        .areTypeParametersEquivalent(a, b, allowCopiesFromTheSameDeclaration) { x: DeclarationDescriptor, y: DeclarationDescriptor ->
            equivalentCallables(x, y) as Boolean
        }
}
