// androidx.media3.common.util.ParsableByteArray (a final class, so a view over it): a is getData(), G is setPosition, h is readInt
package f2

import androidx.media3.common.util.ParsableByteArray

class n_2(size: Int) {
    @JvmField val real = ParsableByteArray(size)

    val a: ByteArray get() = real.data

    fun G(position: Int) = real.setPosition(position)

    fun h(): Int = real.readInt()
}
