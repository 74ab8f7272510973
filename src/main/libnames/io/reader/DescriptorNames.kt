// kotlinx.serialization.descriptors.SerialDescriptor.isNullable, under its R8 name g()
package io.reader

import kotlinx.serialization.descriptors.SerialDescriptor

internal fun SerialDescriptor.g(): Boolean = isNullable
