// kotlinx.serialization.modules.SerializersModule
package jc

typealias b_2 = kotlinx.serialization.modules.SerializersModule
