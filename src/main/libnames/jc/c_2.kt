// kotlinx.serialization.modules.EmptySerializersModule as a
package jc

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

object c_2 {
    @JvmField val a: SerializersModule = EmptySerializersModule()
}
