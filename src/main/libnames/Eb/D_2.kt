@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// kotlin-reflect's kotlin.reflect.jvm.internal.KotlinReflectionInternalError
package Eb

internal typealias D_2 = kotlin.reflect.jvm.internal.KotlinReflectionInternalError
