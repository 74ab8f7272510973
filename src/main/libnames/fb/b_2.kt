// kotlin-reflect's kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName: b is byFqNameWithoutInnerClasses, d() getInternalName()
package fb

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName

class b_2(@JvmField val real: JvmClassName) {
    fun d(): String = real.internalName

    companion object {
        @JvmStatic
        fun b(fqName: FqName): b_2 = b_2(JvmClassName.byFqNameWithoutInnerClasses(fqName))
    }
}
