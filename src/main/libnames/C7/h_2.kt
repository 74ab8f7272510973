// R8-merged small lambdas of kotlin-reflect; kind 12 is DescriptorEquivalenceForOverrides' test that two callables are
// the pair being compared (the first is a, the second b)
package C7

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

class h_2(private val a: Any?, private val kind: Int, private val b: Any?) :
    (DeclarationDescriptor, DeclarationDescriptor) -> Boolean {
    override fun invoke(c1: DeclarationDescriptor, c2: DeclarationDescriptor): Boolean = c1 == a && c2 == b
}
