@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.serialization.json.internal.JsonFriendModuleApi::class)
// kotlinx.serialization.json.internal.ReaderJsonLexer: e builds one over a reader and a buffer, p is expectEof, I is release
package gc

import kotlinx.serialization.json.internal.ReaderJsonLexer

class u_2 internal constructor(@JvmField internal val real: ReaderJsonLexer) {
    fun p() = real.expectEof()

    fun I() = real.release()

    companion object {
        @JvmStatic
        fun e(json: fc.d_2, reader: h3.H_2, buffer: CharArray): u_2 = u_2(ReaderJsonLexer(json.json, reader, buffer))
    }
}
