/*
 * Sets out the writing side. Primitives, enums and nulls are written as single values, while
 * beginStructure returns a CompositeEncoder for writing elements. Unless an implementation
 * overrides them, the serializable-value methods hand this encoder to the serializer, and the
 * nullable variant decides whether null goes to the serializer or to encodeNull.
 */
package io.reader

import cc.g_2

public interface Encoder {
    public fun getSerializersModule(): jc.b_2

    public fun beginStructure(descriptor: g_2): CompositeEncoder

    public fun encodeByte(value: Byte)

    public fun encodeShort(value: Short)

    public fun encodeInt(value: Int)

    public fun encodeLong(value: Long)

    public fun encodeFloat(value: Float)

    public fun encodeDouble(value: Double)

    public fun encodeBoolean(value: Boolean)

    public fun encodeChar(value: Char)

    public fun encodeString(value: String)

    public fun encodeInline(descriptor: g_2): Encoder

    public fun encodeNull()

    public fun <T : Any?> encodeSerializableValue(serializer: ac.b_2<T>, value: T) {
        serializer.serialize(this, value)
    }

    public fun <T : Any> encodeNullableSerializableValue(serializer: ac.b_2<T>, value: T?) {
        // A nullable descriptor lets the serializer itself handle a null value.
        val isNullabilitySupported = serializer.descriptor.g()
        // The cast widens the type to T? so that the serializer itself receives a null value.
        if (isNullabilitySupported) encodeSerializableValue(serializer as ac.b_2<T?>, value)
        else {
            // Otherwise a null value is written with encodeNull and the serializer never sees it,
            // while a non-null value goes through the serializer as normal.
            if (value == null) encodeNull() else {
                encodeSerializableValue(serializer, value)
            }
        }
    }
    public fun encodeEnum(enumDescriptor: g_2, index: Int)
}
