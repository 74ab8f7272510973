// kotlinx.serialization.descriptors.SerialDescriptor.elementsCount, under its R8 name e()
package serialization

import kotlinx.serialization.descriptors.SerialDescriptor

internal fun SerialDescriptor.e(): Int = elementsCount
