@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// kotlin-reflect's kotlin.reflect.jvm.internal.KClassifierImpl (its descriptor), and r, the descriptor's typeConstructor
package ta

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

internal typealias B_2 = kotlin.reflect.jvm.internal.KClassifierImpl

/** ClassifierDescriptor.getTypeConstructor() */
fun ClassifierDescriptor.r(): TypeConstructor = typeConstructor
