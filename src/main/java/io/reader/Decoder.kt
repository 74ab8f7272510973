/*
 * Sets out the reading side. Primitives are read one value at a time, beginStructure opens a
 * structure for element-by-element reading, and decodeSerializableValue by default hands this
 * decoder to the deserializer.
 */
package io.reader

import cc.g_2

public interface Decoder {
    public fun beginStructure(descriptor: g_2): dc.a

    public fun decodeInt(): Int

    public fun decodeInline(descriptor: g_2): Decoder

    public fun decodeFloat(): Float

    public fun decodeNotNullMark(): Boolean

    public fun decodeElementIndex(descriptor: g_2): Int

    public fun decodeByte(): Byte

    public fun decodeBoolean(): Boolean

    public fun decodeShort(): Short

    public fun decodeChar(): Char

    public fun decodeLong(): Long

    public fun decodeString(): String

    public fun decodeDouble(): Double

    public fun <T : Any?> decodeSerializableValue(deserializer: ac.b_2<T>): T {
        return deserializer.deserialize(this)
    }
}
