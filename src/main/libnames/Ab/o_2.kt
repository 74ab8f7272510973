// An enum descriptor's element descriptors (an R8 lambda class): one OBJECT descriptor per entry, named "<enum>.<entry>",
// built by kotlinx.serialization's buildSerialDescriptor
package Ab

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
class o_2(private val count: Int, private val name: String, private val descriptor: SerialDescriptor) : () -> Array<SerialDescriptor> {
    override fun invoke(): Array<SerialDescriptor> =
        Array(count) { buildSerialDescriptor(name + "." + descriptor.getElementName(it), StructureKind.OBJECT) }
}
