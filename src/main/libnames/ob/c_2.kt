// kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory: t is simpleType(attributes, constructor, arguments, nullable)
package ob

import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

object c_2 {
    @JvmStatic
    fun t(arguments: List<E_2>, attributes: TypeAttributes, constructor: TypeConstructor, nullable: Boolean): SimpleType =
        KotlinTypeFactory.simpleType(attributes, constructor, arguments.map { it.real }, nullable, null)
}
