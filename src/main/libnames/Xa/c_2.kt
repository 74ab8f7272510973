// kotlin-reflect's name.FqName, which it wraps (FqName is final): a is toUnsafe(), c is FqName.ROOT; built from a FqNameUnsafe too
package Xa

import kotlin.reflect.jvm.internal.impl.name.FqName

class c_2(@JvmField val real: FqName) {
    constructor(fqName: String) : this(FqName(fqName))

    constructor(unsafe: d_2) : this(FqName(unsafe.real))

    val a: d_2 get() = d_2(real.toUnsafe())

    override fun equals(other: Any?): Boolean = other is c_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        @JvmField val c = c_2(FqName.ROOT)
    }
}
