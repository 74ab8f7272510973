@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INAPPLICABLE_JVM_NAME")
// kotlinx.serialization.internal.PrimitiveArrayBuilder: d = position, b = ensureCapacity, a = build, c = ensureCapacity(position + 1).
package ec

import kotlinx.serialization.internal.PrimitiveArrayBuilder

internal abstract class e0_2 : PrimitiveArrayBuilder<Any>() {
    abstract fun d(): Int

    abstract fun b(requiredCapacity: Int)

    abstract fun a(): Any

    @get:JvmName("getPosition\$kotlinx_serialization_core")
    final override val position: Int get() = d()

    @JvmName("ensureCapacity\$kotlinx_serialization_core")
    final override fun ensureCapacity(requiredCapacity: Int) = b(requiredCapacity)

    @JvmName("build\$kotlinx_serialization_core")
    final override fun build(): Any = a()

    companion object {
        @JvmStatic
        fun c(builder: e0_2) = builder.b(builder.d() + 1)
    }
}
