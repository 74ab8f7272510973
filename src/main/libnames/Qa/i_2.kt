// kotlin-reflect's JvmTypeFactoryImpl (package-private in the jar): d is createObjectType(internalName), a JvmType.Object
package Qa

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType

object i_2 {
    @JvmStatic
    fun d(internalName: String): JvmType.Object = JvmType.Object(internalName)
}
