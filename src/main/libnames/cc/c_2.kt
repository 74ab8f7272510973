// kotlinx.serialization.descriptors.PolymorphicKind: n is OPEN
package cc

import kotlinx.serialization.descriptors.PolymorphicKind

object c_2 {
    @JvmField val n: PolymorphicKind = PolymorphicKind.OPEN
}
