package serialization

// Bit set over the elements of a descriptor; bits past the last element start out set.
internal class SerialBitMask(val descriptor: cc.g_2, val serializers: H8.v_2) {
    var bitMask: Long
    val extraMasks: LongArray

    init {
        val elemCount = descriptor.e()

        if (elemCount <= 64) {
            // Kotlin masks shift counts to 6 bits, so -1 shl 64 would stay all ones; exactly 64
            // elements therefore gets 0 here.
            bitMask = if (elemCount != 64) (-0x1L shl elemCount) else 0L
            extraMasks = EMPTY_ARRAY
        } else {
            bitMask = 0L
            // Example: 130 elements use bitMask for 0..63 and (129 ushr 6) = 2 extra words; 130
            // and 63 = 2 marks bits 2..63 of the last word.
            extraMasks = LongArray((elemCount - 1) ushr 6).also {
                // Set the bits past the last element in the last word
                val x = elemCount and 0x3F
                if (x != 0) it[it.size - 1] = -0x1L shl x
            }
        }
    }

    companion object {
        @JvmField
        val EMPTY_ARRAY = LongArray(0)
    }
}
