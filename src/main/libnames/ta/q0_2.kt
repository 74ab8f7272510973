@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
// kotlin-reflect's kotlin.reflect.jvm.internal.KTypeImpl: q is its KotlinType
package ta

import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinType

internal typealias q0_2 = KTypeImpl

/** KTypeImpl.getType() */
internal val KTypeImpl.q: KotlinType get() = type
