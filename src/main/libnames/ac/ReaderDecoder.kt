// kotlinx.serialization's Decoder seen through the io.reader copy of its interface, so that an ac.b_2 (a KSerializer over
// those copies) decodes from a real decoder; asStrategy hands an ac.b_2 to the library as its DeserializationStrategy
package ac

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

class ReaderDecoder(@JvmField val real: Decoder) : io.reader.Decoder {
    override fun beginStructure(descriptor: SerialDescriptor): dc.a = dc.a(real.beginStructure(descriptor))
    override fun decodeInt(): Int = real.decodeInt()
    override fun decodeInline(descriptor: SerialDescriptor): io.reader.Decoder = ReaderDecoder(real.decodeInline(descriptor))
    override fun decodeFloat(): Float = real.decodeFloat()
    override fun decodeNotNullMark(): Boolean = real.decodeNotNullMark()
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int = (real as CompositeDecoder).decodeElementIndex(descriptor)
    override fun decodeByte(): Byte = real.decodeByte()
    override fun decodeBoolean(): Boolean = real.decodeBoolean()
    override fun decodeShort(): Short = real.decodeShort()
    override fun decodeChar(): Char = real.decodeChar()
    override fun decodeLong(): Long = real.decodeLong()
    override fun decodeString(): String = real.decodeString()
    override fun decodeDouble(): Double = real.decodeDouble()
}

fun <T> b_2<T>.asStrategy(): DeserializationStrategy<T> {
    val serializer = this
    return object : DeserializationStrategy<T> {
        override val descriptor: SerialDescriptor get() = serializer.descriptor

        override fun deserialize(decoder: Decoder): T = serializer.deserialize(ReaderDecoder(decoder))
    }
}
