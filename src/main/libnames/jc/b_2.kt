// kotlinx.serialization.modules.SerializersModule, which it wraps (the class is sealed): a(module, kClass) is getContextual
package jc

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule

class b_2(@JvmField val real: SerializersModule) {
    companion object {
        @JvmStatic
        @OptIn(ExperimentalSerializationApi::class)
        fun a(module: b_2, kClass: KClass<*>): KSerializer<*>? = module.real.getContextual(kClass)
    }
}
