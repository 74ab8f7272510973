/*
 * Serializes ULongArray values through their signed LongArray view, with LongArrayBuilder
 * collecting decoded elements.
 */
package serialization

@OptIn(ExperimentalUnsignedTypes::class)
internal object LongArraySerializer : ec.g0_2(
    serialization.A0_2.a
) {
    override fun j(): Any = LongArray(0).asULongArray()

    override fun d(value: Any): Int = (value as ULongArray).size

    override fun g(value: Any): Any {
        // asLongArray shares the storage; b(10) below copies it when it has under 10 slots, e.g. 3
        // grows to 10.
        val storage = (value as ULongArray).asLongArray()
        return LongArrayBuilder(
            storage,
            storage.size).apply {
            b(10)
        }
    }

    override fun k(encoder: dc.b_2, value: Any, size: Int) {
        val values = (value as ULongArray).asLongArray()
        // Writes only the first size elements, each passed as its signed long.
        repeat(size) {
            encoder.v(b, it).A(values[it])
        }
    }

    override fun f(decoder: dc.a, index: Int, builder: Any, checkIndex: Boolean) {
        (builder as LongArrayBuilder).append(decoder.o(b, index).e())
    }
}
