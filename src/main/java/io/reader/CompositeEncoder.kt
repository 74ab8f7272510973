/*
 * Sets out how the elements of a structure are written once it is open. Each element write takes
 * the descriptor and the element's index along with its value, and endStructure closes the
 * structure. shouldEncodeElementDefault returns true unless an implementation overrides it, so
 * elements that hold default values are still written.
 */
package io.reader

import cc.g_2
import serialization.f0_2

public interface CompositeEncoder {
    public fun endStructure(descriptor: g_2)
    public fun shouldEncodeElementDefault(descriptor: g_2): Boolean = true
    public fun encodeByte(descriptor: f0_2, index: Int, value: Byte)

    public fun encodeShort(descriptor: f0_2, index: Int, value: Short)

    /**
     * Unlike the other element writers, this one takes the value first and the descriptor last, so
     * callers must pass arguments in this order.
     */
    public fun encodeInt(value: Int, index: Int, descriptor: g_2)

    public fun encodeLong(descriptor: g_2, index: Int, value: Long)

    public fun encodeFloat(descriptor: f0_2, index: Int, value: Float)

    public fun encodeDouble(descriptor: g_2, index: Int, value: Double)

    public fun encodeChar(descriptor: f0_2, index: Int, value: Char)

    public fun encodeBoolean(descriptor: g_2, index: Int, value: Boolean)

    public fun encodeString(descriptor: g_2, index: Int, value: String)

    /**
     * Returns an Encoder that writes the inline element at this index.
     */
    public fun encodeInlineElement(descriptor: f0_2, index: Int): Encoder

    public fun <T : Any?> encodeSerializableElement(descriptor: g_2, index: Int, serializer: ac.b_2<T>, value: T)
    public fun <T : Any> encodeNullableSerializableElement(descriptor: g_2, index: Int, serializer: ac.b_2<T>, value: T?)
}
