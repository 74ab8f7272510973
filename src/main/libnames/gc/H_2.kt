@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.serialization.json.internal.JsonFriendModuleApi::class)
// kotlinx.serialization.json.internal.StreamingJsonDecoder over a lexer (gc.u_2): m is decodeSerializableValue
package gc

import ac.asStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.StreamingJsonDecoder
import kotlinx.serialization.json.internal.WriteMode

class H_2 internal constructor(json: fc.d_2, mode: WriteMode, lexer: u_2, descriptor: SerialDescriptor, discriminatorHolder: Any?) {
    private val real = StreamingJsonDecoder(json.json, mode, lexer.real, descriptor, null)

    fun m(deserializer: ac.b_2<*>): Any? = real.decodeSerializableValue(deserializer.asStrategy())
}
