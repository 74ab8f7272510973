// androidx.media3.extractor.metadata.MetadataInputBuffer (final): u is its data buffer
package K2

import androidx.media3.extractor.metadata.MetadataInputBuffer
import java.nio.ByteBuffer

class a(@JvmField val real: MetadataInputBuffer) {
    val u: ByteBuffer? get() = real.data
}
