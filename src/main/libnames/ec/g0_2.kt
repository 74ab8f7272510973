@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")
// kotlinx.serialization.internal.PrimitiveArraySerializer: b = descriptor, j = empty, d = collectionSize, g = toBuilder,
// k = writeContent, f = readElement (the encoder and decoder under dc.b_2 and dc.a).
package ec

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.PrimitiveArraySerializer

internal abstract class g0_2(primitiveSerializer: KSerializer<*>) :
    PrimitiveArraySerializer<Any?, Any, e0_2>(primitiveSerializer as KSerializer<Any?>) {
    @JvmField
    val b: SerialDescriptor = descriptor

    abstract fun j(): Any

    abstract fun d(value: Any): Int

    abstract fun g(value: Any): Any

    abstract fun k(encoder: dc.b_2, value: Any, size: Int)

    abstract fun f(decoder: dc.a, index: Int, builder: Any, checkIndex: Boolean)

    final override fun empty(): Any = j()

    final override fun Any.collectionSize(): Int = d(this)

    final override fun Any.toBuilder(): e0_2 = g(this) as e0_2

    final override fun writeContent(encoder: CompositeEncoder, content: Any, size: Int) = k(dc.b_2(encoder), content, size)

    final override fun readElement(decoder: CompositeDecoder, index: Int, builder: e0_2, checkIndex: Boolean) =
        f(dc.a(decoder), index, builder, checkIndex)
}
