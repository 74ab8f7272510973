// kotlinx.serialization.PolymorphicSerializer (a final class, whose descriptor the compiled code builds itself): a_2 is
// the base class; the descriptor is built once, by the compiled lambda that builds it (app.dispatch.SwitchLambda's last
// case); values are written and read by the library's PolymorphicSerializer for that class, through the io.reader copies too
package ac

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class f_2(@JvmField val a_2: KClass<*>) : KSerializer<Any>, b_2<Any> {
    @Suppress("UNCHECKED_CAST")
    private val real = PolymorphicSerializer(a_2 as KClass<Any>)

    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        app.dispatch.SwitchLambda(29, this).invoke() as SerialDescriptor
    }

    override fun serialize(encoder: Encoder, value: Any) = real.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): Any = real.deserialize(decoder)

    override fun serialize(encoder: io.reader.Encoder, value: Any) = serialize((encoder as ReaderEncoder).real, value)

    override fun deserialize(decoder: io.reader.Decoder): Any = deserialize((decoder as ReaderDecoder).real)

    override fun toString() = "kotlinx.serialization.PolymorphicSerializer(baseClass: $a_2)"
}
