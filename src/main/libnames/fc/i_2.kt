// kotlinx.serialization.json.JsonBuilder: the builder's settings under their R8 letters, read into a Json by fc.t_2
package fc

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.modules.SerializersModule

class i_2 {
    @JvmField var a: Boolean = false // encodeDefaults
    @JvmField var b: Boolean = true // explicitNulls
    @JvmField var c: Boolean = false // ignoreUnknownKeys
    @JvmField var d: Boolean = false // isLenient
    @JvmField var e: Boolean = false // prettyPrint
    @JvmField var f: String = "    " // prettyPrintIndent
    @JvmField var g: Boolean = false // coerceInputValues
    @JvmField var h: String = "type" // classDiscriminator
    @JvmField var i: ClassDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC // classDiscriminatorMode
    @JvmField var j: Boolean = true // useAlternativeNames
    @JvmField var k: JsonNamingStrategy? = null // namingStrategy
    @JvmField var l: Boolean = false // decodeEnumsCaseInsensitive
    @JvmField var m: Boolean = false // allowTrailingComma
    @JvmField var n: Boolean = false // allowSpecialFloatingPointValues
    @JvmField var o: Boolean = false // allowStructuredMapKeys
    @JvmField var p: Boolean = false // useArrayPolymorphism
    @JvmField var q: SerializersModule = jc.c_2.a // serializersModule

    var ignoreUnknownKeys: Boolean
        get() = c
        set(value) { c = value }
}
