@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// kotlinx.serialization.internal's descriptor helpers (Platform.common.kt): b = cachedSerialNames
package ec

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.cachedSerialNames

object b0_2 {
    @JvmStatic
    fun b(descriptor: SerialDescriptor): Set<String> = descriptor.cachedSerialNames()
}
