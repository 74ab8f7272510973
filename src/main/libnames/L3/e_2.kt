// A network response body over ktor's ByteReadChannel (q), as coil's ktor network body holds it: closing it cancels the channel
package L3

import io.ktor.utils.io.ByteReadChannel
import java.io.Closeable

class e_2(@JvmField val q: ByteReadChannel) : Closeable {
    override fun close() {
        q.cancel(null)
    }
}
