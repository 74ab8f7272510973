// kotlin.reflect.KType, which it wraps: b() its arguments (each a qa.y_2), c() isMarkedNullable
package qa

import kotlin.reflect.KType

class v_2(@JvmField val real: KType) {
    fun b(): List<y_2> = real.arguments.map { y_2(it) }

    fun c(): Boolean = real.isMarkedNullable
}
