// kotlinx.serialization.KSerializer, over the io.reader copies of Encoder and Decoder: descriptor, serialize, deserialize
package ac

import kotlinx.serialization.descriptors.SerialDescriptor

interface b_2<T> {
    val descriptor: SerialDescriptor

    fun serialize(encoder: io.reader.Encoder, value: T)

    fun deserialize(decoder: io.reader.Decoder): T
}
