// okio.Buffer: W is writeByte, X is writeHexadecimalUnsignedLong, L is readUtf8
package Ac

import okio.Buffer

class i_2 {
    val real = Buffer()
    fun W(b: Int): i_2 = apply { real.writeByte(b) }
    fun X(v: Long): i_2 = apply { real.writeHexadecimalUnsignedLong(v) }
    fun L(): String = real.readUtf8()
}
