// kotlin-reflect's KotlinTypeChecker.TypeConstructorEquality: a is equals(a, b)
package pb

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker

interface c_2 : KotlinTypeChecker.TypeConstructorEquality {
    fun a(c1: TypeConstructor, c2: TypeConstructor): Boolean

    override fun equals(c1: TypeConstructor, c2: TypeConstructor): Boolean = a(c1, c2)
}
