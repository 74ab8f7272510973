// kotlinx.serialization's Encoder and CompositeEncoder seen through the io.reader copies of their interfaces (as
// ReaderDecoder does for the Decoder), so that an ac.b_2 encodes to a real encoder
package ac

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

class ReaderEncoder(@JvmField val real: Encoder) : io.reader.Encoder {
    override fun getSerializersModule(): jc.b_2 = jc.b_2(real.serializersModule)
    override fun beginStructure(descriptor: SerialDescriptor): io.reader.CompositeEncoder =
        ReaderCompositeEncoder(real.beginStructure(descriptor))
    override fun encodeByte(value: Byte) = real.encodeByte(value)
    override fun encodeShort(value: Short) = real.encodeShort(value)
    override fun encodeInt(value: Int) = real.encodeInt(value)
    override fun encodeLong(value: Long) = real.encodeLong(value)
    override fun encodeFloat(value: Float) = real.encodeFloat(value)
    override fun encodeDouble(value: Double) = real.encodeDouble(value)
    override fun encodeBoolean(value: Boolean) = real.encodeBoolean(value)
    override fun encodeChar(value: Char) = real.encodeChar(value)
    override fun encodeString(value: String) = real.encodeString(value)
    override fun encodeInline(descriptor: SerialDescriptor): io.reader.Encoder = ReaderEncoder(real.encodeInline(descriptor))
    override fun encodeNull() = real.encodeNull()
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = real.encodeEnum(enumDescriptor, index)
}

class ReaderCompositeEncoder(@JvmField val real: CompositeEncoder) : io.reader.CompositeEncoder {
    override fun endStructure(descriptor: SerialDescriptor) = real.endStructure(descriptor)
    override fun encodeByte(descriptor: SerialDescriptor, index: Int, value: Byte) = real.encodeByteElement(descriptor, index, value)
    override fun encodeShort(descriptor: SerialDescriptor, index: Int, value: Short) = real.encodeShortElement(descriptor, index, value)
    override fun encodeInt(value: Int, index: Int, descriptor: SerialDescriptor) = real.encodeIntElement(descriptor, index, value)
    override fun encodeLong(descriptor: SerialDescriptor, index: Int, value: Long) = real.encodeLongElement(descriptor, index, value)
    override fun encodeFloat(descriptor: SerialDescriptor, index: Int, value: Float) = real.encodeFloatElement(descriptor, index, value)
    override fun encodeDouble(descriptor: SerialDescriptor, index: Int, value: Double) = real.encodeDoubleElement(descriptor, index, value)
    override fun encodeChar(descriptor: SerialDescriptor, index: Int, value: Char) = real.encodeCharElement(descriptor, index, value)
    override fun encodeBoolean(descriptor: SerialDescriptor, index: Int, value: Boolean) = real.encodeBooleanElement(descriptor, index, value)
    override fun encodeString(descriptor: SerialDescriptor, index: Int, value: String) = real.encodeStringElement(descriptor, index, value)
    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): io.reader.Encoder =
        ReaderEncoder(real.encodeInlineElement(descriptor, index))
    override fun <T> encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: b_2<T>, value: T) =
        real.encodeSerializableElement(descriptor, index, serializer.asSerializer(), value)
    override fun <T : Any> encodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: b_2<T>, value: T?) =
        real.encodeNullableSerializableElement(descriptor, index, serializer.asSerializer(), value)
}
