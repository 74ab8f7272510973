// R8-merged lambdas: kind 9 over an activity; kotlinx.serialization's polymorphic descriptor builder: 0 adds the "type" (a String) and "value" (contextual, named
// after the base class) elements
package ac

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
class e_2 private constructor(
    private val kind: Int,
    private val serializer: f_2?,
    private val activity: androidx.activity.ComponentActivity?,
) : Function1<ClassSerialDescriptorBuilder, Unit> {
    constructor(kind: Int, serializer: f_2) : this(kind, serializer, null)

    /** Kind 9 holds an activity; no file invokes it, so no call shows what it gives. */
    constructor(kind: Int, activity: androidx.activity.ComponentActivity) : this(kind, null, activity)

    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val serializer = serializer!!
        builder.element("type", String.serializer().descriptor)
        builder.element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.a_2.simpleName}>", SerialKind.CONTEXTUAL),
        )
    }
}
