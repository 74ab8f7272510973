// kotlin-reflect's JvmType.Primitive: i is its jvmPrimitiveType, whose t is the wrapper class's FqName
package Qa

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

typealias m_2 = JvmType.Primitive

val JvmType.Primitive.i: JvmPrimitiveType? get() = jvmPrimitiveType

val JvmPrimitiveType.t: FqName get() = wrapperFqName
