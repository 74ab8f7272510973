@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE")
@file:OptIn(kotlinx.serialization.json.internal.JsonFriendModuleApi::class)
// R8-merged; here kotlinx-serialization-json-io's reader over a kotlinx.io Source (the JSON lexer's InternalJsonReader),
// reading the source as a stream
package h3

import kotlinx.io.asInputStream
import kotlinx.serialization.json.internal.InternalJsonReader
import kotlinx.serialization.json.internal.JavaStreamSerialReader

class H_2(source: Xb.n_2) : InternalJsonReader {
    private val reader = JavaStreamSerialReader(source.asInputStream())

    override fun read(buffer: CharArray, bufferOffset: Int, count: Int): Int = reader.read(buffer, bufferOffset, count)
}
