// kotlinx.serialization's polymorphic descriptor builder: 0 adds the "type" (a String) and "value" (contextual, named
// after the base class) elements
package ac

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
class e_2(private val kind: Int, private val serializer: f_2) : Function1<ClassSerialDescriptorBuilder, Unit> {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        builder.element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.a_2.simpleName}>", SerialKind.CONTEXTUAL),
        )
    }
}
