// kotlinx.serialization.KSerializer seen as an ac.b_2 (the KSerializer over the io.reader copies): it decodes from a
// ReaderDecoder's real decoder and encodes to a ReaderEncoder's real encoder; asSerializer hands any ac.b_2 to the library
package ac

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class SerializerView<T>(@JvmField val real: KSerializer<T>) : b_2<T> {
    override val descriptor: SerialDescriptor get() = real.descriptor

    override fun serialize(encoder: io.reader.Encoder, value: T) = real.serialize((encoder as ReaderEncoder).real, value)

    override fun deserialize(decoder: io.reader.Decoder): T = real.deserialize((decoder as ReaderDecoder).real)
}

@Suppress("UNCHECKED_CAST")
fun <T> b_2<T>.asSerializer(): KSerializer<T> = when (this) {
    is SerializerView<*> -> real as KSerializer<T>
    is KSerializer<*> -> this as KSerializer<T>
    else -> object : KSerializer<T> {
        override val descriptor: SerialDescriptor get() = this@asSerializer.descriptor

        override fun serialize(encoder: Encoder, value: T) = this@asSerializer.serialize(ReaderEncoder(encoder), value)

        override fun deserialize(decoder: Decoder): T = this@asSerializer.deserialize(ReaderDecoder(decoder))
    }
}
