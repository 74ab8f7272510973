// kotlin-reflect's ClassDescriptor.getDefaultType(), under its R8 name g()
package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

fun ClassDescriptor.g(): SimpleType = defaultType
