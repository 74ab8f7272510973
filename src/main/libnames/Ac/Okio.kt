// okio: b_2.c is Okio.buffer(source); A_2 reads a peek of a buffered source (okio's PeekSource, internal: read through
// BufferedSource.peek()); C_2 is BufferedSource.inputStream()
package Ac

import java.io.FilterInputStream
import okio.BufferedSource
import okio.Source
import okio.buffer

object b_2 {
    @JvmStatic fun c(source: Source): BufferedSource = source.buffer()
}

class A_2(upstream: BufferedSource) : Source by upstream.peek()

class C_2(source: BufferedSource) : FilterInputStream(source.inputStream())
