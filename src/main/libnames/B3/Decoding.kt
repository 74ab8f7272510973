// coil3's bitmap decoding parts (coil-core 3.0.4; its own are private or internal, so these do the same through the
// public API): f_2 the decoder's inputs (source a_2, options b, EXIF strategy d), c_2 a source that keeps a read error
// instead of throwing it into BitmapFactory, m_2 the EXIF flip and rotation, n_2 an input stream for ExifInterface,
// j_2 coil3.decode.DecodeResult, p_2.a the paint the rotated bitmap is drawn with
package B3

import android.graphics.Paint
import java.io.FilterInputStream
import java.io.InputStream
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source

typealias j_2 = coil3.decode.DecodeResult

class f_2(@JvmField val a_2: SourceView, @JvmField val b: coil3.request.Options, @JvmField val d: ExifStrategy) {
    /** The image source; M opens its BufferedSource. */
    class SourceView(@JvmField val real: coil3.decode.ImageSource) {
        fun M(): BufferedSource = real.source()
    }

    /** Which formats' EXIF orientation is read: 0 only those that carry it commonly (JPEG, WebP, HEIC, HEIF), else all. */
    class ExifStrategy(@JvmField val a: Int)
}

class c_2(delegate: Source) : ForwardingSource(delegate) {
    @JvmField var r: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        r = e
        -1L
    }
}

class m_2(@JvmField val a: Boolean, @JvmField val b: Int) {
    companion object {
        @JvmField val c = m_2(false, 0)
    }
}

/** ExifInterface reads only what available() reports: this one reports the rest of the stream as available. */
class n_2(stream: InputStream) : FilterInputStream(stream) {
    override fun available(): Int = Int.MAX_VALUE
}

object p_2 {
    @JvmField val a = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
}
