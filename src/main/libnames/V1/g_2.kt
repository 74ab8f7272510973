// androidx.exifinterface.media.ExifInterface over a stream: c is an attribute (its ExifAttribute is package-private, so
// the attribute's text is held), e its integer value in byte order f
package V1

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream
import java.nio.ByteOrder

class g_2(stream: InputStream) {
    private val real = ExifInterface(stream)
    @JvmField val f: ByteOrder = ByteOrder.BIG_ENDIAN

    class Attribute(private val text: String) {
        fun e(order: ByteOrder): Int = text.trim().toInt()
    }

    fun c(tag: String): Attribute? = real.getAttribute(tag)?.let(::Attribute)
}
