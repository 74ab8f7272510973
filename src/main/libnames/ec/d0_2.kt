@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
// kotlinx.serialization.internal.PluginGeneratedSerialDescriptor: a_2 = serialName, b = kind (as the R8-merged X.c_2),
// i = getElementDescriptor.
package ec

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
abstract class d0_2(serialName: String, generatedSerializer: Any?, elementsCount: Int) :
    PluginGeneratedSerialDescriptor(serialName, generatedSerializer as GeneratedSerializer<*>?, elementsCount) {
    val a_2: String get() = serialName

    open fun b(): X.c_2 = cc.j_2.of(super.kind)

    final override val kind: SerialKind get() = (b() as cc.j_2).kind

    open fun i(index: Int): SerialDescriptor = super.getElementDescriptor(index)

    final override fun getElementDescriptor(index: Int): SerialDescriptor = i(index)
}
