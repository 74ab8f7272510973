@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// kotlinx.serialization.internal's descriptor helpers (Platform.common.kt): b = cachedSerialNames; j is KType.kclass(), i KClass.isInterface() (Platform.kt)
package ec

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.cachedSerialNames
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.internal.kclass
import kotlin.reflect.KClass

object b0_2 {
    @JvmStatic
    fun b(descriptor: SerialDescriptor): Set<String> = descriptor.cachedSerialNames()

    @JvmStatic
    fun j(type: qa.v_2): KClass<Any> = type.real.kclass()

    @JvmStatic
    fun i(kClass: KClass<*>): Boolean = kClass.isInterface()
}
