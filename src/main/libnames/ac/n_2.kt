@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// kotlinx.serialization's serializer caches (SerializersCache.kt; private there, so reached through findCachedSerializer and
// findParametrizedCachedSerializer): a and b the class caches (not nullable, nullable), r looks a class up; c and d the
// parametrized ones, Y0 looks a class with its type arguments up and gives the serializer, or a U9.m_2 when building it threw
package ac

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.findCachedSerializer
import kotlinx.serialization.findParametrizedCachedSerializer

class n_2 private constructor(private val nullable: Boolean) {
    fun r(kClass: KClass<Any>): b_2<Any?>? = findCachedSerializer(kClass, nullable)?.let { SerializerView(it) }

    fun Y0(kClass: KClass<Any>, typeArguments: List<KType>): Any? {
        val result = findParametrizedCachedSerializer(kClass, typeArguments, nullable)
        return result.exceptionOrNull()?.let { U9.m_2(it) } ?: result.getOrNull()?.let { SerializerView(it) }
    }

    companion object {
        @JvmField val a = n_2(false)
        @JvmField val b = n_2(true)
        @JvmField val c = n_2(false)
        @JvmField val d = n_2(true)
    }
}
