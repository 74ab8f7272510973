// kotlinx.serialization.descriptors.SerialDescriptor's members under their R8 names: e() = elementsCount, d() = serialName,
// b() = kind (as the R8-merged X.c_2)
package serialization

import kotlinx.serialization.descriptors.SerialDescriptor

internal fun SerialDescriptor.e(): Int = elementsCount

internal fun SerialDescriptor.d(): String = serialName

internal fun SerialDescriptor.b(): X.c_2 = if (this is ec.d0_2) b() else cc.j_2.of(kind)
