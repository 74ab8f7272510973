// kotlin-reflect's name.FqNameUnsafe, which it wraps (it is final): a is asString(), c() is isRoot()
package Xa

import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

class d_2(@JvmField val real: FqNameUnsafe) {
    val a: String get() = real.asString()

    fun c(): Boolean = real.isRoot

    override fun equals(other: Any?): Boolean = other is d_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
