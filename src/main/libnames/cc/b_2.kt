// kotlinx.serialization.descriptors' ContextDescriptor (private to the library; SerialDescriptor.withContext is internal):
// the descriptor that also names the class it was made for
package cc

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class b_2(private val original: SerialDescriptor, @JvmField val kClass: KClass<*>) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override fun equals(other: Any?) = other is b_2 && other.original == original && other.kClass == kClass
    override fun hashCode() = 31 * kClass.hashCode() + serialName.hashCode()
    override fun toString() = "ContextDescriptor(kClass: $kClass, original: $original)"
}
